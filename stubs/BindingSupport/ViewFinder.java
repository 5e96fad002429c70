// Stand-in for androidx.viewbinding.ViewBindings under the name the app's bindings call
// (findChildViewById).
package BindingSupport;

import android.view.View;

public final class ViewFinder {
    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
