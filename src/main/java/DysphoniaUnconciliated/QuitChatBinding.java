/*
 * Inflates the quit-chat dialog layout and exposes its message text and its stay and quit text
 * buttons on a LinearLayout root.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_dialog_quit. */
public final class QuitChatBinding {
    private final android.widget.LinearLayout root;
    public final android.widget.TextView message;
    public final android.widget.TextView stay;
    public final android.widget.TextView quit;

    private QuitChatBinding(android.widget.LinearLayout root) {
        this.root = root;
        this.message = root.findViewById(R.id.chat_quit_message);
        this.stay = root.findViewById(R.id.chat_quit_stay);
        // The quit field is bound to chat_quit_confirm, not to an id named quit, so a rename on
        // either side needs the other checked.
        this.quit = root.findViewById(R.id.chat_quit_confirm);
    }

    public static QuitChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached, so the returned binding wraps the dialog's own root and never the
     * parent.
     */
    public static QuitChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_dialog_quit, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new QuitChatBinding((android.widget.LinearLayout) view);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }
}
