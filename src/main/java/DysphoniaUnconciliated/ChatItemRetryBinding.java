/*
 * Inflates chat_item_retry and caches its ConstraintLayout root, the retry box LinearLayout, and
 * two text views for retry and edit.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_retry. */
public final class ChatItemRetryBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout chatRetryBox;
    public final android.widget.TextView chatRetry;
    public final android.widget.TextView chatRetryEdit;

    /**
     * All three lookups search root's whole subtree, so the text views are found whether or not
     * they sit inside the retry box. A missing id leaves that field null.
     */
    private ChatItemRetryBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatRetryBox = root.findViewById(R.id.chat_retry_box);
        this.chatRetry = root.findViewById(R.id.chat_retry);
        this.chatRetryEdit = root.findViewById(R.id.chat_retry_edit);
    }

    public static ChatItemRetryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemRetryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_retry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Requires a ConstraintLayout at the layout root.
        return new ChatItemRetryBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
