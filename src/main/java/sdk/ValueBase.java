package sdk;

/**
 * Has no state; both constructors yield identical instances.
 */
public abstract class ValueBase {
    // The int argument is only a marker and is ignored.
    public ValueBase(int marker) {
        this();
    }

    public ValueBase() {
    }
}
