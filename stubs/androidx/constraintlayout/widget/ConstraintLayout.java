// Stand-in for androidx.constraintlayout.widget.ConstraintLayout (AAR, not served): a FrameLayout; the
// constraint attributes are not evaluated, children place themselves by layout_gravity and margins.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {
    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(android.util.AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public int matchConstraintMaxWidth;

        public LayoutParams(android.content.Context context, android.util.AttributeSet attrs) {
            super(context, attrs);
        }
    }
}
