// Stand-in for androidx.recyclerview.widget.ListAdapter (recyclerview AAR, not served): as the library's, its
// list is kept by a list differ (AsyncListDiffer), which replaces it and redraws the rows.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final AsyncListDiffer<T> differ;

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        differ = new AsyncListDiffer<>(new AdapterListUpdateCallback(this),
                new AsyncDifferConfig.Builder<>(diffCallback).build());
    }

    protected T getItem(int position) {
        return differ.getCurrentList().get(position);
    }

    public List<T> getCurrentList() {
        return differ.getCurrentList();
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        differ.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
