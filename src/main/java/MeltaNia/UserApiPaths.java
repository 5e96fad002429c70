package MeltaNia;

/**
 * Paths of the backend's user API.
 */
public class UserApiPaths {
    /** The device's first-open time as the backend knows it. */
    public static final String FIRST_OPEN = "api/user/first_open";
}
