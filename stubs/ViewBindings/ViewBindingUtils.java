// Stand-in for androidx.viewbinding.ViewBindings under the name the app's bindings call
// (findChildViewById).
package ViewBindings;

import android.view.View;

public final class ViewBindingUtils {
    private ViewBindingUtils() {
    }

    public static View findChildViewById(View rootView, int id) {
        return rootView.findViewById(id);
    }
}
