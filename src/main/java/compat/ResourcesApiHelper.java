/*
 * Groups thin static wrappers around Resources, ObjectAnimator, TypedArray and Drawable calls.
 * Each nested class is tied by RequiresApi to the platform level its wrapped methods need (15, 18
 * or 21), so callers must check the device API level before using it. DoNotInline keeps each
 * wrapper as its own method instead of letting it be inlined into callers. Private constructors
 * keep every class here uninstantiable.
 */
package compat;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.DoNotInline;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * RestrictTo LIBRARY limits use of this class to the library that declares it.
 */
@RestrictTo({RestrictTo.Scope.LIBRARY})
public final class ResourcesApiHelper {

    @RequiresApi(15)
    public static class Api15Impl {
        private Api15Impl() {
        }

        @DoNotInline
        public static void getValueForDensity(@NonNull Resources resources, int id, int density, @NonNull TypedValue typedValue, boolean resolveRefs) {
            // The result is written into the caller's typedValue rather than returned; with
            // resolveRefs true, references are followed to their final value.
            resources.getValueForDensity(id, density, typedValue, resolveRefs);
        }
    }

    @RequiresApi(18)
    public static class Api18Impl {
        private Api18Impl() {
        }

        @DoNotInline
        public static void setAutoCancel(@NonNull ObjectAnimator objectAnimator, boolean autoCancel) {
            // With autoCancel true, starting this animator cancels other running animators that
            // have the same target and properties.
            objectAnimator.setAutoCancel(autoCancel);
        }
    }

    @RequiresApi(21)
    public static class Api21Impl {
        private Api21Impl() {
        }

        @NonNull
        @DoNotInline
        public static Drawable createFromXmlInner(@NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
            // IOException and XmlPullParserException from parsing reach the caller unchanged;
            // theme may be null.
            return Drawable.createFromXmlInner(resources, xmlPullParser, attributeSet, theme);
        }

        @DoNotInline
        public static int getChangingConfigurations(@NonNull TypedArray typedArray) {
            // Returns the bit mask of configuration changes that can alter the typed array's
            // values.
            return typedArray.getChangingConfigurations();
        }

        @DoNotInline
        public static void inflate(@NonNull Drawable drawable, @NonNull Resources resources, @NonNull XmlPullParser xmlPullParser, @NonNull AttributeSet attributeSet, @Nullable Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(resources, xmlPullParser, attributeSet, theme);
        }
    }

    private ResourcesApiHelper() {
    }
}
