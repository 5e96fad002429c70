// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (recyclerview AAR, not served) under the name the app calls.
package androidx.recyclerview.widget;

public class CollectsEntozoon_2<T> {
    /** AsyncDifferConfig.Builder */
    public static class ShortcomingsMinimi_2<T> {
        public ShortcomingsMinimi_2(ScientificoromanticYowlers_2.DorayHods_2<T> diffCallback) {
        }

        /** build() */
        public CollectsEntozoon_2<T> ShortcomingsMinimi() {
            return new CollectsEntozoon_2<>();
        }
    }
}
