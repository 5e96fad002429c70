// Stand-in for androidx.viewbinding.ViewBinding under the name the app's bindings implement.
package UnstrepitousMurderingly;

import android.view.View;

public interface PeronosporaceaeVentriculitic_2 {
    View getRoot();
}
