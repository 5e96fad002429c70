// Stand-in for androidx.recyclerview.widget.ListAdapter (recyclerview AAR, not served) under the name the chat
// calls: submitting a list replaces the current one and redraws the rows.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class UndivulgingPauline_2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private List<T> current = Collections.emptyList();

    protected UndivulgingPauline_2(ScientificoromanticYowlers_2.DorayHods_2<T> diffCallback) {
    }

    /** getItem(position) */
    protected T BackcourtmanHyracidae(int position) {
        return current.get(position);
    }

    /** getCurrentList() */
    public List<T> DaltaTo() {
        return current;
    }

    /** submitList(list, commitCallback) */
    public void InstallmentPondlet(List<T> list, Runnable commitCallback) {
        current = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        notifyDataSetChanged();
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    @Override
    public int getItemCount() {
        return current.size();
    }
}
