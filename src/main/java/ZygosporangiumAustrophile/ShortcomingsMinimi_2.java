package ZygosporangiumAustrophile;

/**
 * The app's version: PeronosporaceaeVentriculitic = name, CollectsEntozoon = code (as the app's
 * BuildConfig gives them).
 */
public class ShortcomingsMinimi_2 {
    public static final String PeronosporaceaeVentriculitic = "1.7.25";
    public static final int CollectsEntozoon = 1725;
}
