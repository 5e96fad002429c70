// Stand-in for androidx.recyclerview.widget.StaggeredGridLayoutManager (AAR, not served): rows one
// under another, like the RecyclerView stand-in lays them out.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public StaggeredGridLayoutManager(int spanCount, int orientation) {
    }
}
