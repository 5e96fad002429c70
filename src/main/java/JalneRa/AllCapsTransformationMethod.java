/*
 * Text transformation that shows any text upper-cased using the locale read from the context's
 * configuration when the instance is built.
 */
package JalneRa;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale mLocale;
    public AllCapsTransformationMethod(Context context) {
        // The locale is read only once, so a later configuration change does not reach an existing
        // instance.
        mLocale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence charSequence, View view) {
        // Going through toString drops any spans in the input; null input is returned as null.
        return charSequence != null ? charSequence.toString().toUpperCase(mLocale) : null;
    }

    /**
     * Focus changes need no handling because the result does not depend on focus.
     */
    @Override
    public void onFocusChanged(View view, CharSequence charSequence, boolean b, int i, Rect rect) {
    }
}
