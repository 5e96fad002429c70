package SyteTix;

/**
 * Settings of the hot-splash and hint screens: ShortcomingsMinimi / CollectsEntozoon = layouts that
 * replace the built-in splash / hint layout (0 keeps the built-in one), PeronosporaceaeVentriculitic
 * = the splash's loading texts, AcuminoseUnderfeet = their size in sp, DorayHods = their colour
 * resource (0 keeps the default). Ad limits: InformalNursekeeper = fast clicks that block ads while
 * one is showing, MidfieldsTylus / JalneRa = ad shows / clicks allowed a day.
 */
public class DorayHods_2 {
    public static int ShortcomingsMinimi;
    public static int CollectsEntozoon;
    public static String[] PeronosporaceaeVentriculitic;
    public static int AcuminoseUnderfeet;
    public static int DorayHods;
    public static int InformalNursekeeper = 3;
    public static int MidfieldsTylus = 9999;
    public static int JalneRa = 9999;
}
