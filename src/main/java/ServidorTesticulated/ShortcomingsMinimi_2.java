package ServidorTesticulated;

/**
 * Paths of the ad library's backend API.
 */
public class ShortcomingsMinimi_2 {
    /** Ad config. */
    public static final String ScientificoromanticYowlers = "api/ad/config";
}
