// Stand-in for androidx.core.content.ContextCompat (androidx.core AAR, not served): only the members the code calls.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }
}
