package MeltaNia;

/**
 * Paths of the backend's user API.
 */
public class PeronosporaceaeVentriculitic_2 {
    /** The device's first-open time as the backend knows it. */
    public static final String SemisubterraneanProtectionism = "api/user/first_open";
}
