// Stand-in for androidx.recyclerview.widget.AdapterListUpdateCallback (recyclerview AAR, not served) under the name the app calls.
package androidx.recyclerview.widget;

public class PeronosporaceaeVentriculitic_2 {
    final RecyclerView.Adapter<?> adapter;

    public PeronosporaceaeVentriculitic_2(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }
}
