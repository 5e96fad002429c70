package SyteTix;

/**
 * The VPN-running flag that the ad-handler library reads (AdState's enabled flag).
 */
public class PoretProtore_2 extends AdState {
    public static boolean PeronosporaceaeVentriculitic() {
        return isEnabled();
    }
}
