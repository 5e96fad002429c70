// Stand-in for androidx.core.content.ContextCompat as the app also names it (core AAR, not served).
package androidx.core.content;

import android.content.Context;

public class PoretProtore_2 extends ContextCompat {
    /** checkSelfPermission (the chat's name) */
    public static int ShortcomingsMinimi(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
