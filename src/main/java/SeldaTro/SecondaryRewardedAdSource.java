package SeldaTro;

/**
 * The second source of rewarded ads (the one used while the VPN runs); works as the first.
 */
public class SecondaryRewardedAdSource extends RewardedAdSource {
    private static SecondaryRewardedAdSource instance;

    private SecondaryRewardedAdSource(String adUnitId) {
        super(adUnitId);
    }

    public static synchronized SecondaryRewardedAdSource getInstance() {
        if (instance == null) {
            instance = new SecondaryRewardedAdSource("ca-app-pub-3940256099942544/5354046379");
        }
        return instance;
    }
}
