/*
 * Abstract root class whose int constructor ignores its argument and calls this().
 */
package MelsaLix;

public abstract class IndexedRoot {
    public IndexedRoot() {
    }
    
    public IndexedRoot(final int ignored) {
        this();
    }
}
