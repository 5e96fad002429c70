package MetaconidUnportrayed;

/**
 * Hook the home screen calls whenever it takes a new state or intent. What it refreshed is not
 * visible from its callers, so it does nothing.
 */
public class HomeUpdateHook {
    public static void onHomeUpdated() {
    }
}
