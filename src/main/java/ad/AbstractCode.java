/*
 * Abstract base whose subclasses each supply an integer through getCode.
 */
package ad;

public abstract class AbstractCode {
    public AbstractCode(int code) {
        this();
    }

    public AbstractCode() {
    }

    public abstract int getCode();
}
