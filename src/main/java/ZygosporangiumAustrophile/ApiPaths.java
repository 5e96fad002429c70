package ZygosporangiumAustrophile;

/**
 * Paths of the app's backend API.
 */
public class ApiPaths {
    /** Cloud config. */
    public static final String CLOUD_CONFIG = "api/cloud/config";
    /** Server groups. */
    public static final String SERVER_GROUPS = "api/server/groups";
    /** Reward / limit check of the VPN time. */
    public static final String VIP_CHECK = "api/vip/check";
}
