package SyteTix;

/**
 * Settings of the hot-splash and hint screens: ShortcomingsMinimi / CollectsEntozoon = layouts that
 * replace the built-in splash / hint layout (0 keeps the built-in one), PeronosporaceaeVentriculitic
 * = the splash's loading texts, AcuminoseUnderfeet = their size in sp, DorayHods = their colour
 * resource (0 keeps the default).
 */
public class DorayHods_2 {
    public static int ShortcomingsMinimi;
    public static int CollectsEntozoon;
    public static String[] PeronosporaceaeVentriculitic;
    public static int AcuminoseUnderfeet;
    public static int DorayHods;
}
