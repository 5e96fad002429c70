/*
 * Wraps one object in a final field, built through ValueBase's marker constructor.
 */
package sdk;

public final class ValueHolder extends ValueBase {
    public final Object value;

    public ValueHolder(Object value) {
        super(0);
        this.value = value;
    }
}
