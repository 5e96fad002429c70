// Stand-in for androidx.viewbinding.ViewBinding under the name the app's item bindings implement (one type
// with UnstrepitousMurderingly.PeronosporaceaeVentriculitic_2).
package UnstrepitousMurderingly;

import android.view.View;

public interface ViewHolderBinding extends PeronosporaceaeVentriculitic_2 {
    View getRoot();
}
