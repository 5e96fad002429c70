/*
 * Shared NavigationCommand singleton named NAVIGATION_ALLOWED, built with marker zero.
 */
package sdk;

public final class NavigationAllowed extends NavigationCommand {
    public static final NavigationAllowed INSTANCE = new NavigationAllowed();

    public NavigationAllowed() {
        super("NAVIGATION_ALLOWED", 0);
    }
}
