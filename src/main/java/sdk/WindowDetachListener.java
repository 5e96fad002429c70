/*
 * Window attach listener that does nothing on attach. On detach it clears the guard's delegate, so
 * DialogClickGuard stops forwarding clicks and drops its reference.
 */
package sdk;

import android.view.ViewTreeObserver;

public final class WindowDetachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final DialogClickGuard guard;

    @Override
    public final void onWindowAttached() {
    }

    public WindowDetachListener(DialogClickGuard dialogClickGuard) {
        this.guard = dialogClickGuard;
    }

    @Override
    public final void onWindowDetached() {
        this.guard.delegate = null;
    }
}
