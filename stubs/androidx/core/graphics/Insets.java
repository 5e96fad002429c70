// Stand-in for androidx.core.graphics.Insets (core AAR, not served): only the bottom is read.
package androidx.core.graphics;

public final class Insets {
    public final int bottom;

    private Insets(int bottom) {
        this.bottom = bottom;
    }

    public static Insets of(int left, int top, int right, int bottom) {
        return new Insets(bottom);
    }
}
