/*
 * Inflates activity_conversation_chat and holds its FrameLayout root and the container frame found
 * inside it. The one-argument inflate forwards to the three-argument one with no parent.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.activity_conversation_chat. */
public final class ActivityConversationChatBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.FrameLayout container;

    private ActivityConversationChatBinding(android.widget.FrameLayout root) {
        this.root = root;
        // findViewById searches root and its descendants and returns null when the id is absent.
        // No check follows, so container may be null.
        this.container = root.findViewById(R.id.container);
    }

    public static ActivityConversationChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConversationChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_conversation_chat, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ActivityConversationChatBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
