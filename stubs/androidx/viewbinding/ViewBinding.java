// Stand-in for androidx.viewbinding.ViewBinding (viewbinding AAR, not served): the type the app's bindings implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
