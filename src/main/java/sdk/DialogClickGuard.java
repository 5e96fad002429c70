/*
 * Click listener that forwards each click to a delegate until the dialog's window detaches.
 * attach() registers a WindowDetachListener on the decor view, and that listener nulls the
 * delegate on detach. After that, clicks are dropped and the delegate is no longer referenced.
 */
package sdk;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogClickGuard implements DialogInterface.OnClickListener {
    public DialogInterface.OnClickListener delegate;

    public DialogClickGuard(DialogInterface.OnClickListener onClickListener) {
        this.delegate = onClickListener;
    }

    public final void attach(AlertDialog alertDialog) {
        alertDialog.getWindow().getDecorView().getViewTreeObserver().addOnWindowAttachListener(new WindowDetachListener(this));
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Copied to a local so the null check and the call see the same value.
        DialogInterface.OnClickListener onClickListener = this.delegate;
        if (onClickListener != null) {
            onClickListener.onClick(dialogInterface, i);
        }
    }
}
