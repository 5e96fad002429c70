package ServidorTesticulated;

/**
 * Switches of the ad config: PoretProtore = use the built-in default config and leave the
 * backend's out of use; CollectsEntozoon = the app's version code, against which a stored config
 * of an older version is dropped (0 until set).
 */
public class PoretProtore_2 {
    public static boolean PoretProtore;
    public static int CollectsEntozoon;
}
