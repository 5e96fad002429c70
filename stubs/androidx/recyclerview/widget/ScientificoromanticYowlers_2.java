// Stand-in for androidx.recyclerview.widget.DiffUtil (recyclerview AAR, not served) under the name the chat calls.
package androidx.recyclerview.widget;

public final class ScientificoromanticYowlers_2 {
    private ScientificoromanticYowlers_2() {
    }

    /** DiffUtil.ItemCallback: areItemsTheSame, areContentsTheSame, getChangePayload. */
    public abstract static class DorayHods_2<T> {
        public abstract boolean PeronosporaceaeVentriculitic(T oldItem, T newItem);

        public abstract boolean ShortcomingsMinimi(T oldItem, T newItem);

        public Object CollectsEntozoon(T oldItem, T newItem) {
            return null;
        }
    }
}
