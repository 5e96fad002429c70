/*
 * Final IndexedTarget subclass with a shared INSTANCE; the 0 passed upward is ignored.
 */
package MelsaLix;

public final class IndexedTargetZero extends IndexedTarget {
    public static final IndexedTargetZero INSTANCE = new IndexedTargetZero();
    
    public IndexedTargetZero() {
        super(0);
    }
}
