/*
 * Shared NavigationCommand singleton named OPEN_OUTSIDE_APPLICATION, built with marker zero.
 */
package sdk;

public final class OpenOutsideApp extends NavigationCommand {
    public static final OpenOutsideApp INSTANCE = new OpenOutsideApp();

    public OpenOutsideApp() {
        super("OPEN_OUTSIDE_APPLICATION", 0);
    }
}
