/*
 * Inflates the wait item and keeps its single TextView, found under chat_wait_text, as waitText.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_wait. */
public final class ChatItemWaitBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView waitText;

    private ChatItemWaitBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        // The field name differs from the id: waitText is bound to R.id.chat_wait_text, and is
        // null if that id is absent from the layout.
        this.waitText = root.findViewById(R.id.chat_wait_text);
    }

    /**
     * With no parent, the inflater cannot turn the root element's layout_ attributes into layout
     * params.
     */
    public static ChatItemWaitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemWaitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_wait, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemWaitBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
