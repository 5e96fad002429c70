// Stand-in for androidx.core.view.WindowInsetsCompat (core AAR, not served): only the members the chat calls.
package androidx.core.view;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public final class WindowInsetsCompat {
    final WindowInsets insets;

    WindowInsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    /** Only the bottom is read. */
    public Insets getInsets(int typeMask) {
        return Insets.of(0, 0, 0, insets.getInsets(typeMask).bottom);
    }

    public static final class Type {
        private Type() {
        }

        public static int ime() {
            return WindowInsets.Type.ime();
        }
    }
}
