package SyteTix;

/**
 * Settings of the hot-splash and hint screens: splashLayout / hintLayout = layouts that
 * replace the built-in splash / hint layout (0 keeps the built-in one), splashLoadingTexts
 * = the splash's loading texts, splashTextSizeSp = their size in sp, splashTextColor = their colour
 * resource (0 keeps the default). Ad limits: maxFastClicks = fast clicks that block ads while
 * one is showing, maxDailyShows / maxDailyClicks = ad shows / clicks allowed a day.
 */
public class AdHandlerSettings {
    public static int splashLayout;
    public static int hintLayout;
    public static String[] splashLoadingTexts;
    public static int splashTextSizeSp;
    public static int splashTextColor;
    public static int maxFastClicks = 3;
    public static int maxDailyShows = 9999;
    public static int maxDailyClicks = 9999;
}
