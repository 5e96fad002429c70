// Stand-in for androidx.viewbinding.ViewBindings (viewbinding AAR, not served): findChildViewById, a direct or
// deeper child of the root with that id.
package androidx.viewbinding;

import android.view.View;

public final class ViewBindings {
    private ViewBindings() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
