/*
 * Inflates chat_item_new_conversation and caches its ConstraintLayout root plus three children: a
 * start line, the text between them and an end line.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_new_conversation. */
public final class ChatItemNewConversationBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * This field and chatNcLineEnd are typed as plain View, so only View methods apply to them
     * without a cast.
     */
    public final android.view.View chatNcLineStart;
    public final android.widget.TextView chatNcText;
    public final android.view.View chatNcLineEnd;

    /**
     * Each field is filled by one findViewById over the subtree, and an absent id leaves that
     * field null.
     */
    private ChatItemNewConversationBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatNcLineStart = root.findViewById(R.id.chat_nc_line_start);
        this.chatNcText = root.findViewById(R.id.chat_nc_text);
        this.chatNcLineEnd = root.findViewById(R.id.chat_nc_line_end);
    }

    public static ChatItemNewConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemNewConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_new_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // This cast needs the layout root to be a ConstraintLayout.
        return new ChatItemNewConversationBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
