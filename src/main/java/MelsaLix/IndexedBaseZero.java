/*
 * Final IndexedBase subclass exposing a shared INSTANCE; the 0 it passes is ignored.
 */
package MelsaLix;

public final class IndexedBaseZero extends IndexedBase {
    public static final IndexedBaseZero INSTANCE = new IndexedBaseZero();
    
    public IndexedBaseZero() {
        super(0);
    }
}
