// Stand-in for androidx.recyclerview.widget.GridLayoutManager (AAR, not served): rows one under
// another, like the RecyclerView stand-in lays them out.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context);
    }
}
