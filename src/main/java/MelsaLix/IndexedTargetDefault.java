/*
 * Final IndexedTarget subclass exposing a shared INSTANCE; its constructor passes 0, which is
 * ignored.
 */
package MelsaLix;

public final class IndexedTargetDefault extends IndexedTarget {
    public static final IndexedTargetDefault INSTANCE = new IndexedTargetDefault();
    
    public IndexedTargetDefault() {
        super(0);
    }
}
