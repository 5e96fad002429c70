/*
 * Static holder for an enabled flag and the current placement name. enabled starts false and
 * currentPlacement starts as an empty string until the setters are called.
 */
package SyteTix;

import java.util.List;

public class AdState {
    private static boolean enabled;
    private static List<String> placements;
    private static String currentPlacement = ""; // 当前 placement

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setCurrentPlacement(String placement) {
        currentPlacement = placement;
    }

    public static String getCurrentPlacement() {
        return currentPlacement;
    }
}
