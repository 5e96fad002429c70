package sdk;

/**
 * Has no state; both constructors yield identical instances.
 */
public abstract class WarrantyBase {
    // The int argument is only a marker and is ignored.
    public WarrantyBase(int marker) {
        this();
    }

    public WarrantyBase() {
    }
}
