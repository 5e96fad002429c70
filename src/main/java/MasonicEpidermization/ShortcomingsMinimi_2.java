package MasonicEpidermization;

/**
 * Report definitions: PeronosporaceaeVentriculitic_2 is the base of each report's key set.
 */
public class ShortcomingsMinimi_2 {
    public static class PeronosporaceaeVentriculitic_2 {
    }
}
