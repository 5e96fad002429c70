package ZygosporangiumAustrophile;

/**
 * Paths of the app's backend API.
 */
public class CollectsEntozoon_2 {
    /** Cloud config. */
    public static final String InformalNursekeeper = "api/cloud/config";
    /** Server groups. */
    public static final String ShortcomingsMinimi = "api/server/groups";
    /** Reward / limit check of the VPN time. */
    public static final String PoretProtore = "api/vip/check";
}
