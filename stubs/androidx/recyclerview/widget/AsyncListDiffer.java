// Stand-in for androidx.recyclerview.widget.AsyncListDiffer (recyclerview AAR, not served): a submitted list
// replaces the current one at once and the adapter is told.
package androidx.recyclerview.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AsyncListDiffer<T> {
    private final AdapterListUpdateCallback updateCallback;
    private List<T> current = Collections.emptyList();

    public AsyncListDiffer(AdapterListUpdateCallback updateCallback, AsyncDifferConfig<T> config) {
        this.updateCallback = updateCallback;
    }

    public List<T> getCurrentList() {
        return current;
    }

    public void submitList(List<T> list, Runnable commitCallback) {
        current = list == null ? Collections.emptyList() : Collections.unmodifiableList(new ArrayList<>(list));
        updateCallback.adapter.notifyDataSetChanged();
        if (commitCallback != null) {
            commitCallback.run();
        }
    }
}
