// Stand-in for androidx.recyclerview.widget.AsyncDifferConfig (recyclerview AAR, not served).
package androidx.recyclerview.widget;

public class AsyncDifferConfig<T> {
    public static class Builder<T> {
        /**
         * The callback is dropped, while the library keeps it.
         */
        public Builder(DiffUtil.ItemCallback<T> diffCallback) {
        }

        public AsyncDifferConfig<T> build() {
            return new AsyncDifferConfig<>();
        }
    }
}
