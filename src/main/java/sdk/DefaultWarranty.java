/*
 * Shared WarrantyBase subclass instance, built through the marker constructor with zero.
 */
package sdk;

public final class DefaultWarranty extends WarrantyBase {
    public static final DefaultWarranty INSTANCE = new DefaultWarranty();

    public DefaultWarranty() {
        super(0);
    }
}
