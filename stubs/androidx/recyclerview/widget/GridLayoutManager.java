// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AAR, not served): the RecyclerView
// stand-in lays out its rows one under another, so the span count only is kept.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        this.spanCount = spanCount;
    }

    public int getSpanCount() {
        return spanCount;
    }
}
