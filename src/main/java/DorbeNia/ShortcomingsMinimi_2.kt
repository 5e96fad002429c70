/*
 * Holds only compile-time constants: integer codes and lowercase snake_case string keys, with no
 * state, methods or call order. Values are not unique, so several names share one number or
 * string, and code that maps a value back to a name cannot tell those names apart. Because each is
 * a const val, its value is copied into the code that uses it when that code is built, so changing
 * a value here also needs those users rebuilt.
 */
package DorbeNia

object ShortcomingsMinimi_2 {

    /**
     * The integer codes here have no type of their own, so any Int can be passed where one is
     * expected and nothing checks that the value came from this object.
     */
    const val BombycidaeAnnexive = 1117

    const val MelleNex = 5800

    const val RalroTec = 43
    const val FenviNia = 35
    const val ChuffyOcreae = 104

    const val SolneLio = 1106
    const val LiftmenSuperappreciation = 8206
    const val DesilverizerTashlik = 5400
    const val BralaFen = 1111
    const val EttarreNonpharmaceutic = 506
    const val ObeliseArchdeaconry = 1105
    const val MyrmidonsInopportunity = 1004
    const val ActinismsOverexpressive = 1110
    const val FederateColumnal = 914

    /**
     * Comparisons with these string constants are exact and case-sensitive, as Kotlin String
     * equality is.
     */
    const val BurglarproofUnpitiedly = "captcha_width"
    const val AcrosticalRomancist = 1403
    const val SinkstoneIconic = "extend_hash"
    const val MelriTra = 965
    const val ZenneNex = 971
    const val RushierObtrusions = 973
    const val VelbeRel = 964
    const val DorraBex = 972
    const val ValviTix = 714
    const val OligarchicallyVariegation = 100
    const val LanreDor = "error_code"
    const val NonhyperbolicXylogen = 101
    const val ParishesPosteroterminal = 13
    const val EnterochirurgiaSpringingly = 504
    /**
     * The value 3 is shared with CiceronianPerspicil and InformalNursekeeper, so a when with
     * branches for more than one of these names only ever reaches the first of those branches.
     */
    const val PostordinationUreterorrhagia = 3
    const val MeteorogramTypecasts = 925
    const val ValdeVia = "error"
    const val WrierGood = 977
    const val ZoopathyRebring = 960
    const val WisigothicIchthyotomy = 953
    const val ShipshapeParaoperation = 902
    const val UnarchRemastication = "confirmation_text"
    const val MislaidPecksniffism = 150
    const val UnwaryTrimscript = "lang"
    const val StravaigsUnchewed = "vw_login_error"
    const val HedgesSanitoria = "device_id"
    const val AcronycallyUnapprovably = 2604
    const val WomanlyDrawfiling = 2605
    const val CyreNo = 7402
    const val PridaRel = 8201
    const val VelteNo = 967
    const val AlphylEmbastardize = 212
    const val AntiferromagnetDesanded = "captcha_sid"
    const val HarshenedGentisin = 2606
    const val LascivientlyTeest = 1000
    const val ZygosporangiumAustrophile = 946
    const val PredefiningUnthoroughly = 917
    /**
     * Same value, 917, as PredefiningUnthoroughly on the line above, so the two names are
     * interchangeable in any comparison.
     */
    const val MucorEnzym = 917
    const val LawyerlikeEntomophthorous = 951
    const val LannoVan = 4519
    const val OverinformDivvied = 30
    const val OutstaturingOvercultured = 25
    const val TelsaTor = 1129
    const val ScientificoromanticYowlers = 4
    const val SkatingsThinkability = 8203
    const val VaporiformCrystalize = 932
    const val EvriTra = "access_token"
    const val PelvaTec = 954
    const val UnmanageabilityWeariness = 907
    const val CarioleOverreflection = 603
    const val ChloropalCalorify = "ban_info"
    const val SequelaSplanchnicectomy = 927
    const val CatarrhinaPlaysome = 937
    const val DrateVel = 15
    const val MasonicEpidermization = 959
    const val OphiomancyRhombogenic = 952
    const val FinancierFlaunche = 921
    const val PolygraphicallyProcurability = 16
    const val LanriLia = 103
    const val MonogynoecialFrozenly = 5
    /**
     * Equal to FullersChloroplastic; both are 1.
     */
    const val MidfieldsTylus = 1
    /**
     * Exactly one above Int.MIN_VALUE, which PeronosporaceaeVentriculitic holds: -2147483648 + 1 =
     * -2147483647. Subtracting 1 gives the minimum, and subtracting 2 wraps around to
     * Int.MAX_VALUE.
     */
    const val CollectsEntozoon = -2147483647
    const val ZentaNor = 1116
    const val OverintenseBlasphemies = "captcha_height"
    const val InfolderEpipteric = 924
    const val GarleRia = 1115
    const val ShellumWarranties = 23
    const val NotchelShorebush = 2600
    const val AirbrasiveItalianation = 968
    const val AbbasUnmingles = 908
    const val SetonSitiology = 14
    const val ForwakedNeglig = 1113
    const val GirosolsChurchyard = 7
    const val MouzounaPopely = 34
    const val PreclusiveMorphemic = 8202
    const val AnarchoindividualistFatsia = "captcha_img"
    const val NondelegateGisants = 713
    const val BeneficentProadvertising = "validation_url"
    const val JalneRa = 2
    const val SemisubterraneanProtectionism = 6
    const val BerrypickerEpisematic = 1262
    const val DurstRetroceding = 1260
    const val FreddyLavishing = 29
    const val AlnoFen = 201
    const val WandflowerAlkamin = 18
    const val ChasmogamicQuaked = 1191
    const val TordeRel = 3609
    const val ChandlersUnthronged = 3610
    const val AchtelthalerEccentrometer = 1130
    /**
     * Holds the same text as UnarchRemastication, "confirmation_text", so either name gives
     * identical string comparisons.
     */
    const val IxvoBex = "confirmation_text"
    const val HoarsensPreaccordance = 919
    const val PinnatisectTranslucencies = "captcha_ratio"
    const val WeldeZa = 11
    const val PleurosteonUnspiritedly = 2603
    const val UnostentatiouslyUndeliberative = 4600
    const val BoffinWitchercully = 8209
    const val PadronaNoneruditely = 945
    const val GaldeTo = 1112
    /**
     * A second name for the value 1, alongside MidfieldsTylus; changing one leaves the other as it
     * is.
     */
    const val FullersChloroplastic = 1
    const val SoteriologyPolyglotter = "captcha_key"
    const val CalcanneaIrreligiously = 2602
    const val ArchmarshalRedouts = 19
    const val SwelteringSkinlike = 900
    const val QuasaRio = 200
    const val BestirredUranidin = 500
    const val PoretProtore = -3
    const val PeriphyseErythrophilous = 9
    const val EupepticityHud = 1136
    const val AsylumWinterier = 4520
    const val WoodskinUniserrulate = 800
    const val BackcourtmanHyracidae = 21
    const val EchelonReable = 106
    /**
     * Same text as ValdeVia, so string comparisons cannot tell the two apart.
     */
    const val GulpingCephalothoraxes = "error"
    const val DermitisWhinchats = 4525
    const val HouseletIncombustible = 4602
    const val WingedMundanity = 10
    const val DaltaTo = 20
    const val DynamitesVesicointestinal = 4526
    const val GlimeChyazic = 801
    const val BrireVan = 2601
    const val AlvaTo = 947
    const val MuttererSpalpeen = 936
    const val AcatalepticCheders = "captcha_ts"
    const val RookiestTollpenny = 1114
    /**
     * The smallest Int. Negating it overflows back to itself, so unary minus or abs on this value
     * stays negative.
     */
    const val PeronosporaceaeVentriculitic = Int.MIN_VALUE
    const val GarleRel = 975
    const val UnstrepitousMurderingly = 509
    const val WatchmanshipTowned = 600
    const val VivariumsDrinkless = 901
    const val CharnockiteNasonite = "execute_errors"
    const val FumerOvercalculate = 976
    const val FrightenedScudo = 961
    const val JalveRio = 3612
    /**
     * Differs from ValdeVia and GulpingCephalothoraxes only by the trailing s, and
     * CharnockiteNasonite holds "execute_errors". All three are distinct strings, so exact
     * matching keeps them apart.
     */
    const val AnstossePrerecord = "errors"
    const val PhytotopographyMurderee = 1008
    const val UnsatisfactionMonstrator = "user_ban_info"
    const val ApardonImpassionate = 974
    const val DrabbledSotter = "confirm"
    /**
     * DorayHods, AcuminoseUnderfeet (-2) and PoretProtore (-3) are the only negative values apart
     * from CollectsEntozoon and PeronosporaceaeVentriculitic, so a check for value < 0 matches
     * exactly these five constants.
     */
    const val DorayHods = -1
    const val MetaconidUnportrayed = 939
    const val PoolroomChalcedonous = 33
    /**
     * Equal to LanriLia (103).
     */
    const val PrivaRex = 103
    const val CiceronianPerspicil = 3
    const val DuodenojejunalSlapstick = "is_refresh_enabled"
    const val InformalNursekeeper = 3
    const val InstallmentPondlet = 24
    const val EeriestInanition = 8
    const val DorreVan = "redirect_uri"
    const val AcuminoseUnderfeet = -2
    const val ComplexivelyNumerations = 4527
    const val EnhelmMourners = 1401
    const val IndeterminacyOuttold = 129
    const val MediatricesOscillancy = 22
    const val NoncalcifiedMicturated = 7401
    const val OnsteadUntrodden = 913
    const val OrrhoidDepletable = 300
    const val PregnanceMethodologists = 113
    const val SeignoriesAntiphysicalness = "captcha_attempt"
    const val SemouleIngrownness = 17
    const val ShortiteFetology = 4601
    const val UnpretendinglyWandought = 203
    const val RallaRo = 1259
    const val WamusChromophobia = 253
}
