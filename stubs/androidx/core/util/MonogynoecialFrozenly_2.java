// Stand-in for androidx.core.util.Pair (androidx.core AAR, not served) under the name the app uses:
// ShortcomingsMinimi = first, PeronosporaceaeVentriculitic = second. Only the members the app calls.
package androidx.core.util;

public class MonogynoecialFrozenly_2<F, S> {
    public final F ShortcomingsMinimi;
    public final S PeronosporaceaeVentriculitic;

    public MonogynoecialFrozenly_2(F first, S second) {
        this.ShortcomingsMinimi = first;
        this.PeronosporaceaeVentriculitic = second;
    }
}
