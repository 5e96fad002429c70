// Stand-in for androidx.viewbinding.ViewBindings under the name the app's bindings call:
// ShortcomingsMinimi = findChildViewById (a direct or deeper child of the root with that id).
package UnstrepitousMurderingly;

import android.view.View;

public final class CollectsEntozoon_2 {
    private CollectsEntozoon_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T ShortcomingsMinimi(View rootView, int id) {
        return (T) rootView.findViewById(id);
    }
}
