// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (recyclerview AAR, not served).
package androidx.recyclerview.widget;

public class AdapterListUpdateCallback {
    final RecyclerView.Adapter<?> adapter;

    public AdapterListUpdateCallback(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
