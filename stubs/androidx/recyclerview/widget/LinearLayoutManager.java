// Stand-in for androidx.recyclerview.widget.LinearLayoutManager (AAR, not served).
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context) {
    }

    /**
     * Orientation and reverse layout are ignored here, unlike the library.
     */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    public void scrollToPositionWithOffset(int position, int offset) {
        if (recyclerView != null && position >= 0 && position < recyclerView.getChildCount()) {
            recyclerView.scrollTo(0, Math.max(0, recyclerView.getChildAt(position).getTop() - offset));
        }
    }

    public void setStackFromEnd(boolean stackFromEnd) {
    }
}
