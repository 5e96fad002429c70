/*
 * Abstract class whose int constructor drops its argument and delegates to this().
 */
package MelsaLix;

public abstract class IndexedTarget {
    public IndexedTarget() {
    }
    
    public IndexedTarget(final int ignored) {
        this();
    }
}
