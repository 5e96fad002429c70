// Stand-in for androidx.core.view.ViewCompat (core AAR, not served) under the name the chat calls.
package androidx.core.view;

import android.view.View;

public final class HyponitricStomped_2 {
    public interface OnApplyWindowInsetsListener {
        UnstrepitousMurderingly_2 onApplyWindowInsets(View v, UnstrepitousMurderingly_2 insets);
    }

    private HyponitricStomped_2() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void OverintenseBlasphemies(View view, OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) ->
                listener.onApplyWindowInsets(v, new UnstrepitousMurderingly_2(insets)).insets);
    }
}
