// Stand-in for com.blankj.utilcode.util.KeyboardUtils (utilcodex AAR, not served): only the members the app calls.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private static final int TAG_LAYOUT_LISTENER = -8;

    private KeyboardUtils() {
    }

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public interface OnSoftInputChangedListener {
        void onSoftInputChanged(int height);
    }

    public static void hideSoftInput(Window window) {
        if (window != null) {
            hideSoftInput(window.getDecorView());
        }
    }

    /** The soft input is taken as visible when it covers more than a fifth of the window. */
    public static boolean isSoftInputVisible(Activity activity) {
        return softInputHeight(activity) > 0;
    }

    /** The window keeps the listener registered last, for unregisterSoftInputChangedListener. */
    public static void registerSoftInputChangedListener(Activity activity, OnSoftInputChangedListener listener) {
        // Unlike utilcode, which first clears FLAG_LAYOUT_NO_LIMITS on the window and listens on
        // the content view, this stub leaves the window flags alone and listens on the decor view.
        View root = activity.getWindow().getDecorView();
        int[] last = {softInputHeight(activity)};
        ViewTreeObserver.OnGlobalLayoutListener layout = () -> {
            int height = softInputHeight(activity);
            if (height != last[0]) {
                last[0] = height;
                listener.onSoftInputChanged(height);
            }
        };
        root.getViewTreeObserver().addOnGlobalLayoutListener(layout);
        root.setTag(TAG_LAYOUT_LISTENER, layout);
    }

    public static void unregisterSoftInputChangedListener(Window window) {
        View root = window.getDecorView();
        Object layout = root.getTag(TAG_LAYOUT_LISTENER);
        if (layout instanceof ViewTreeObserver.OnGlobalLayoutListener) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener((ViewTreeObserver.OnGlobalLayoutListener) layout);
            root.setTag(TAG_LAYOUT_LISTENER, null);
        }
    }

    private static int softInputHeight(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int hidden = root.getHeight() - visible.bottom;
        return hidden > root.getHeight() / 5 ? hidden : 0;
    }
}
