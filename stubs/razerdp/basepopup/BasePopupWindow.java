// Stand-in for razerdp.basepopup.BasePopupWindow (BasePopup AAR) over a framework PopupWindow, shown over
// the window of the activity its content view was inflated in. Only the members the app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * Wraps a framework PopupWindow that is shown over the decor view of the activity found from the
 * content view's context, using the stored gravity; a Back key-up on the content view dismisses it
 * when back press is enabled.
 */
public abstract class BasePopupWindow {
    private final Context context;
    private final PopupWindow window;
    private int gravity = Gravity.CENTER;
    private boolean backPressEnable = true;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public BasePopupWindow(androidx.fragment.app.Fragment fragment) {
        this(fragment.requireContext());
    }

    public void setContentView(int layoutId) {
        setContentView(android.view.LayoutInflater.from(context).inflate(layoutId, null));
    }

    public BasePopupWindow setBackgroundColor(int color) {
        window.setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        window.setOutsideTouchable(touchable);
        return this;
    }

    public void setContentView(View view) {
        window.setContentView(view);
        view.setFocusableInTouchMode(true);
        view.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && event.getAction() == android.view.KeyEvent.ACTION_UP) {
                if (backPressEnable) {
                    dismiss();
                }
                return true;
            }
            return false;
        });
    }

    public View getContentView() {
        return window.getContentView();
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public BasePopupWindow setBackPressEnable(boolean enable) {
        backPressEnable = enable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        window.setOutsideTouchable(dismiss);
        window.setFocusable(true);
        return this;
    }

    public void showPopupWindow() {
        Activity activity = findActivity(window.getContentView() != null ? window.getContentView().getContext() : context);
        if (activity == null) {
            activity = findActivity(context);
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        window.showAtLocation(activity.getWindow().getDecorView(), gravity, 0, 0);
    }

    public void dismiss() {
        window.dismiss();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    /**
     * This stub never calls these hooks, so showing and dismissing are not animated, unlike
     * BasePopup, which plays the animations they return.
     */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    protected Animation onCreateDismissAnimation() {
        return null;
    }

    private static Activity findActivity(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
