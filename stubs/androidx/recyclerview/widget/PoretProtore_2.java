// Stand-in for androidx.recyclerview.widget.AsyncListDiffer (recyclerview AAR, not served) under the name the app
// calls: a submitted list replaces the current one at once and the adapter is told.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PoretProtore_2<T> {
    private final PeronosporaceaeVentriculitic_2 updateCallback;
    private List<T> current = Collections.emptyList();

    public PoretProtore_2(PeronosporaceaeVentriculitic_2 updateCallback, CollectsEntozoon_2<T> config) {
        this.updateCallback = updateCallback;
    }

    /** getCurrentList() */
    public List<T> PeronosporaceaeVentriculitic() {
        return current;
    }

    /** submitList(list, commitCallback) */
    public void MidfieldsTylus(List<T> list, Runnable commitCallback) {
        current = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        updateCallback.adapter.notifyDataSetChanged();
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
