// Stand-in for androidx.core.content.ContextCompat (core AAR, not served) under the name the chat calls.
package androidx.core.content;

import android.content.Context;

public final class PoretProtore_2 {
    private PoretProtore_2() {
    }

    /** checkSelfPermission */
    public static int ShortcomingsMinimi(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
