/*
 * Shared NavigationCommand singleton named NAVIGATION_BLOCKED, built with marker zero.
 */
package sdk;

public final class NavigationBlocked extends NavigationCommand {
    public static final NavigationBlocked INSTANCE = new NavigationBlocked();

    public NavigationBlocked() {
        super("NAVIGATION_BLOCKED", 0);
    }
}
