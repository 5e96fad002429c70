// Stand-in for androidx.core.content.ContextCompat (core AAR, not served) as the app names it.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class PoretProtore_2 {
    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
