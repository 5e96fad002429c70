// Stand-in for androidx.recyclerview.widget.RecyclerView (AAR, not served): a vertical LinearLayout that
// makes one holder per item and rebinds all of them when the adapter reports a change (no recycling).
// MeteorogramTypecasts is a no-argument call the app makes on the list (unknown which), a no-op here.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int SCROLL_STATE_IDLE = 0;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    /**
     * These listeners are kept but never called, unlike the library, which reports scroll state
     * changes to them.
     */
    private final List<OnScrollListener> scrollListeners = new ArrayList<>();
    private final List<ViewHolder> holders = new ArrayList<>();
    private final Runnable rebuild = this::rebuild;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.observers.remove(rebuild);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.observers.add(rebuild);
        }
        rebuild();
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    /**
     * The manager lays out nothing here, because this view stacks rows vertically whatever manager
     * is set.
     */
    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        if (layoutManager != null) {
            layoutManager.recyclerView = this;
        }
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setHasFixedSize(boolean fixed) {
    }

    /** Brings the row into view when it exists. */
    public void scrollToPosition(int position) {
        View child = getChildAt(position);
        if (child != null) {
            requestChildFocus(child, child);
        }
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    /**
     * The decoration is dropped, so its item offsets are never applied, unlike the library.
     */
    public void addItemDecoration(ItemDecoration decoration) {
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    public void addOnScrollListener(OnScrollListener listener) {
        scrollListeners.add(listener);
    }

    public void MeteorogramTypecasts() {
    }

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder holder : holders) {
            if (holder.itemView == child) {
                return holder;
            }
        }
        return null;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter == null) {
            return;
        }
        Adapter a = adapter;
        for (int i = 0; i < a.getItemCount(); i++) {
            ViewHolder holder = a.onCreateViewHolder(this, a.getItemViewType(i));
            holder.position = i;
            // The payload list is always empty here, while the library passes the payloads given
            // to notifyItemChanged.
            a.onBindViewHolder(holder, i, java.util.Collections.emptyList());
            holders.add(holder);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<Runnable> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public long getItemId(int position) {
            return -1L;
        }

        public final void notifyDataSetChanged() {
            for (Runnable r : new ArrayList<>(observers)) {
                r.run();
            }
        }

        /**
         * Every row is rebuilt here, while the library rebinds only the row at that position.
         */
        public final void notifyItemChanged(int position) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            notifyDataSetChanged();
        }

        /** The chat: the payload is not kept apart, the rows are bound again. */
        public final void notifyItemChanged(int position, Object payload) {
            notifyDataSetChanged();
        }

        public void onBindViewHolder(VH holder, int position, java.util.List<Object> payloads) {
            onBindViewHolder(holder, position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }

        public final int getPosition() {
            return position;
        }

        public final int getAbsoluteAdapterPosition() {
            return position;
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        public View getChildAt(int index) {
            return recyclerView == null ? null : recyclerView.getChildAt(index);
        }

        public int getPosition(View view) {
            return recyclerView == null ? -1 : recyclerView.indexOfChild(view);
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }
    }

    public abstract static class ItemAnimator {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(android.graphics.Rect outRect, View view, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}
