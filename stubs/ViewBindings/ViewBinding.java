// Stand-in for androidx.viewbinding.ViewBinding under another name the app's bindings implement (one type
// with UnstrepitousMurderingly.PeronosporaceaeVentriculitic_2).
package ViewBindings;

import android.view.View;

public interface ViewBinding extends UnstrepitousMurderingly.PeronosporaceaeVentriculitic_2 {
    View getRoot();
}
