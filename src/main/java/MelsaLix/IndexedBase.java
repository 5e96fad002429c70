/*
 * Abstract base whose int constructor discards its argument and calls this().
 */
package MelsaLix;

public abstract class IndexedBase {
    public IndexedBase() {
    }
    
    public IndexedBase(final int ignored) {
        this();
    }
}
