/*
 * Reports whether the device's default locale lays text out right to left.
 */
package locale;

import android.text.TextUtils;

import java.util.Locale;

public class LocaleUtils {
    public static boolean isTargetLocale() {
        // Layout direction 1 is right-to-left.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1;
    }
}
