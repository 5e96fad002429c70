// Stand-in for androidx.recyclerview.widget.ListAdapter (recyclerview AAR, not served) under the name the chat
// calls: as the library's, its list is kept by a list differ (PoretProtore_2), which replaces it and redraws the rows.
package androidx.recyclerview.widget;

import java.util.List;

public abstract class UndivulgingPauline_2<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final PoretProtore_2<T> differ;

    protected UndivulgingPauline_2(ScientificoromanticYowlers_2.DorayHods_2<T> diffCallback) {
        differ = new PoretProtore_2<>(new PeronosporaceaeVentriculitic_2(this),
                new CollectsEntozoon_2.ShortcomingsMinimi_2<>(diffCallback).ShortcomingsMinimi());
    }

    /** getItem(position) */
    protected T BackcourtmanHyracidae(int position) {
        return differ.PeronosporaceaeVentriculitic().get(position);
    }

    /** getCurrentList() */
    public List<T> DaltaTo() {
        return differ.PeronosporaceaeVentriculitic();
    }

    /** submitList(list, commitCallback) */
    public void InstallmentPondlet(List<T> list, Runnable commitCallback) {
        differ.MidfieldsTylus(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return differ.PeronosporaceaeVentriculitic().size();
    }
}
