/*
 * Turns in-app purchase steps into analytics events. Most public methods map a purchaseType of
 * exactly "new" to one action code from ShortcomingsMinimi_2 and any other value to a second code.
 * They then pass everything to reportPurchaseFlow, which packs a Bundle under the keys in
 * PeronosporaceaeVentriculitic_2 and sends it as "ud_purchase_flow" through
 * IxdaTo.ShortcomingsMinimi_2.ShortcomingsMinimi. DaltaTo builds the same Bundle itself but sends
 * it as "ud_pay_gp_error_info". The object holds only constants and no mutable state, so calls
 * need no particular order.
 */
package IxdaTo

import android.content.Context
import android.os.Bundle

import com.blankj.utilcode.util.TippetsHateful_2

/**
 * Several methods below ignore some or all of their parameters; this annotation silences the
 * compiler warnings for them.
 */
@Suppress("UNUSED_PARAMETER")
object AcuminoseUnderfeet_2 {

    /**
     * Bundle keys shared by reportPurchaseFlow and DaltaTo, so both write events with the same
     * field names.
     */
    object PeronosporaceaeVentriculitic_2 {
        /**
         * Key for the first half of a split purchase token; DorayHods holds the second half.
         */
        const val AcuminoseUnderfeet = "purchase_token_1"
        const val CollectsEntozoon = "product_type"
        const val DorayHods = "purchase_token_2"
        const val InformalNursekeeper = "purchase_error_msg"
        const val MidfieldsTylus = "order_id"
        const val PeronosporaceaeVentriculitic = "purchase_action"
        const val PoretProtore = "product_id"
        const val JalneRa = "purchase_error"
    }

    /**
     * Action codes put under the "purchase_action" key. In this object, every "new" branch picks a
     * 2xx code and every other branch picks a 3xx code. Codes not referenced here are kept as they
     * stand.
     */
    object ShortcomingsMinimi_2 {
        const val AcuminoseUnderfeet = 120
        const val ArchmarshalRedouts = 300
        const val BackcourtmanHyracidae = 302
        const val CollectsEntozoon = 111
        const val WeldeZa = 240
        const val DorayHods = 200
        const val EeriestInanition = 223
        const val FreddyLavishing = 312
        const val GirosolsChurchyard = 222
        const val InformalNursekeeper = 210
        const val InstallmentPondlet = 310
        const val DaltaTo = 301
        const val MediatricesOscillancy = 303
        const val MidfieldsTylus = 201
        const val MonogynoecialFrozenly = 212
        const val MouzounaPopely = 322
        const val OligarchicallyVariegation = 332
        const val OutstaturingOvercultured = 311
        const val OverinformDivvied = 320
        const val ParishesPosteroterminal = 232
        const val PeriphyseErythrophilous = 230
        const val PeronosporaceaeVentriculitic = 110
        const val PolygraphicallyProcurability = 250
        const val PoolroomChalcedonous = 321
        const val PoretProtore = 112
        const val ScientificoromanticYowlers = 211
        const val SemisubterraneanProtectionism = 221
        const val SemouleIngrownness = 251
        const val SetonSitiology = 241
        const val ShellumWarranties = 304
        const val FenviNia = 330
        const val JalneRa = 202
        const val DrateVel = 242
        const val RalroTec = 331
        const val WandflowerAlkamin = 252
        const val WingedMundanity = 231
    }

    /**
     * Shared sender for every "ud_purchase_flow" event. Callers choose purchaseAction and decide
     * whether the error fields carry real values or 0 and "".
     */
    private fun reportPurchaseFlow(
        context: Context,
        purchaseAction: Int,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?
    ) {
        val params = Bundle().apply {
            putInt(PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic, purchaseAction)
            putString(PeronosporaceaeVentriculitic_2.CollectsEntozoon, productType)
            putString(PeronosporaceaeVentriculitic_2.PoretProtore, productId)
            // 购买凭证拆成前后两半上报
            if (!TippetsHateful_2.MidfieldsTylus(purchaseToken)) {
                // The split point is length / 2, rounded down. For example, a 7-character token
                // gives 3 characters here and 4 in the second half. A null token that passes the
                // check is stored as null in both keys.
                putString(PeronosporaceaeVentriculitic_2.AcuminoseUnderfeet, purchaseToken?.substring(0, purchaseToken.length / 2))
                putString(PeronosporaceaeVentriculitic_2.DorayHods, purchaseToken?.substring(purchaseToken.length / 2))
            }
            putString(PeronosporaceaeVentriculitic_2.MidfieldsTylus, orderId)
            // Stored as an Int, so callers with no error pass 0 rather than null.
            putInt(PeronosporaceaeVentriculitic_2.JalneRa, purchaseError)
            putString(PeronosporaceaeVentriculitic_2.InformalNursekeeper, purchaseErrorMsg)
        }
        // The "as String?" cast turns a missing map entry into null, which becomes "" below. A
        // value of another type would throw ClassCastException here. The call below uses the fully
        // qualified name because the nested ShortcomingsMinimi_2 inside this object would
        // otherwise shadow the top-level one.
        val subscription = PoretProtore_2.ShortcomingsMinimi()["ud_purchase_flow"] as String?
        IxdaTo.ShortcomingsMinimi_2.ShortcomingsMinimi(
            context,
            "ud_purchase_flow",
            params,
            subscription ?: ""
        )
    }

    /**
     * Reports 230 when purchaseType is "new" and 310 for anything else. The error fields are
     * always 0 and "".
     */
    fun ArchmarshalRedouts(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        // The comparison is exact and case-sensitive, so "New", "" or any other value takes the
        // second branch.
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.PeriphyseErythrophilous, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.InstallmentPondlet, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Same pattern, with codes 231 and 311. Unlike most siblings it accepts a null productType,
     * which goes into the Bundle as a null string.
     */
    fun BackcourtmanHyracidae(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.WingedMundanity, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.OutstaturingOvercultured, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Same pattern, with codes 241 for "new" and 321 otherwise.
     */
    fun CollectsEntozoon(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.SetonSitiology, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.PoolroomChalcedonous, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Same pattern, with codes 221 for "new" and 302 otherwise.
     */
    fun DorayHods(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.SemisubterraneanProtectionism, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.BackcourtmanHyracidae, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Same pattern, with codes 251 for "new" and 331 otherwise.
     */
    fun GirosolsChurchyard(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.SemouleIngrownness, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.RalroTec, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Builds its own Bundle instead of calling reportPurchaseFlow, because it needs a different
     * event name. It passes the caller's error code and message in both branches. For example,
     * purchaseType "new" gives action 232, and "renew" gives 312.
     */
    fun DaltaTo(
        context: Context,
        productType: String?,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?,
        purchaseType: String
    ) {
        val purchaseAction = if (purchaseType == "new") {
            ShortcomingsMinimi_2.ParishesPosteroterminal
        } else {
            ShortcomingsMinimi_2.FreddyLavishing
        }
        val params = Bundle().apply {
            putInt(PeronosporaceaeVentriculitic_2.PeronosporaceaeVentriculitic, purchaseAction)
            putString(PeronosporaceaeVentriculitic_2.CollectsEntozoon, productType)
            putString(PeronosporaceaeVentriculitic_2.PoretProtore, productId)
            if (!TippetsHateful_2.MidfieldsTylus(purchaseToken)) {
                putString(PeronosporaceaeVentriculitic_2.AcuminoseUnderfeet, purchaseToken?.substring(0, purchaseToken.length / 2))
                putString(PeronosporaceaeVentriculitic_2.DorayHods, purchaseToken?.substring(purchaseToken.length / 2))
            }
            putString(PeronosporaceaeVentriculitic_2.MidfieldsTylus, orderId)
            putInt(PeronosporaceaeVentriculitic_2.JalneRa, purchaseError)
            putString(PeronosporaceaeVentriculitic_2.InformalNursekeeper, purchaseErrorMsg)
        }
        // Unlike reportPurchaseFlow, no map lookup is made here; the last argument is always the
        // empty string.
        IxdaTo.ShortcomingsMinimi_2.ShortcomingsMinimi(
            context,
            "ud_pay_gp_error_info",
            params,
            ""
        )
    }

    /**
     * Same pattern, with codes 250 for "new" and 330 otherwise.
     */
    fun MonogynoecialFrozenly(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.PolygraphicallyProcurability, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.FenviNia, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * The caller's error code and message are forwarded only on the "new" path (code 242). The
     * other path (322) replaces them with 0 and "", so any error passed for a non-new purchase is
     * dropped.
     */
    fun PeronosporaceaeVentriculitic(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.DrateVel, productType, productId, purchaseToken, orderId, purchaseError, purchaseErrorMsg)
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.MouzounaPopely, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Reports code 300 with empty strings for product id, token and order id. The empty token
     * still goes through the split check in reportPurchaseFlow.
     */
    fun PolygraphicallyProcurability(
        context: Context,
        productType: String
    ) {
        reportPurchaseFlow(context, ShortcomingsMinimi_2.ArchmarshalRedouts, productType, "", "", "", 0, "")
    }

    /**
     * Has no purchaseType, so it always reports 222 and forwards the caller's error code and
     * message unchanged.
     */
    fun PoretProtore(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?
    ) {
        reportPurchaseFlow(context, ShortcomingsMinimi_2.GirosolsChurchyard, productType, productId, purchaseToken, orderId, purchaseError, purchaseErrorMsg)
    }

    /**
     * As in PeronosporaceaeVentriculitic, the error fields survive only on the "new" path (252).
     * The other path (332) sends 0 and "".
     */
    fun SemisubterraneanProtectionism(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.WandflowerAlkamin, productType, productId, purchaseToken, orderId, purchaseError, purchaseErrorMsg)
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.OligarchicallyVariegation, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    /**
     * Same pattern, with codes 240 for "new" and 320 otherwise.
     */
    fun ShortcomingsMinimi(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
        if (purchaseType == "new") {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.WeldeZa, productType, productId, purchaseToken, orderId, 0, "")
        } else {
            reportPurchaseFlow(context, ShortcomingsMinimi_2.OverinformDivvied, productType, productId, purchaseToken, orderId, 0, "")
        }
    }

    fun AcuminoseUnderfeet(
        context: Context,
        productType: String,
        productId: String?,
        purchaseToken: String?,
        orderId: String?,
        purchaseType: String
    ) {
    }

    fun WeldeZa(
        context: Context,
        productType: String,
        productId: String
    ) {
    }

    fun EeriestInanition(
        context: Context,
        productType: String,
        productId: String?
    ) {
    }

    fun InformalNursekeeper(
        context: Context
    ) {
    }

    fun MidfieldsTylus(
        context: Context
    ) {
    }

    fun PeriphyseErythrophilous(
        context: Context,
        productType: String,
        productId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?
    ) {
    }

    fun ScientificoromanticYowlers(
        context: Context,
        purchaseError: Int,
        purchaseErrorMsg: String
    ) {
    }

    fun SemouleIngrownness(
        context: Context,
        purchaseError: Int,
        productType: String?,
        productId: String?
    ) {
    }

    fun SetonSitiology(
        context: Context,
        productType: String,
        productId: String?,
        purchaseError: Int,
        purchaseErrorMsg: String?
    ) {
    }

    fun JalneRa(
        context: Context,
        purchaseError: Int,
        purchaseErrorMsg: String
    ) {
    }

    fun DrateVel(
        context: Context,
        productType: String,
        productId: String?
    ) {
    }

    fun WandflowerAlkamin(
        context: Context,
        productType: String
    ) {
    }

    fun WingedMundanity(
        context: Context,
        productType: String,
        productId: String?
    ) {
    }
}
