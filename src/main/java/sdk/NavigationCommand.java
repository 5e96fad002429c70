package sdk;

public abstract class NavigationCommand {
    /**
     * Fixed per subclass; each subclass keeps one shared INSTANCE.
     */
    public final String name;

    public NavigationCommand(String name) {
        this.name = name;
    }

    // The int argument is only a marker and is ignored.
    public NavigationCommand(String name, int marker) {
        this(name);
    }
}
