// Stand-in for androidx.core.view.WindowInsetsCompat (core AAR, not served) under the name the chat calls.
package androidx.core.view;

import android.view.WindowInsets;

public final class UnstrepitousMurderingly_2 {
    final WindowInsets insets;

    UnstrepitousMurderingly_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(type): only the bottom is read. */
    public Insets DorayHods(int type) {
        return new Insets(insets.getInsets(type).bottom);
    }

    /** WindowInsetsCompat.Type */
    public static final class GirosolsChurchyard_2 {
        private GirosolsChurchyard_2() {
        }

        /** ime() */
        public static int PoretProtore() {
            return WindowInsets.Type.ime();
        }
    }

    /** androidx.core.graphics.Insets */
    public static final class Insets {
        /** bottom */
        public final int PoretProtore;

        Insets(int bottom) {
            this.PoretProtore = bottom;
        }
    }
}
