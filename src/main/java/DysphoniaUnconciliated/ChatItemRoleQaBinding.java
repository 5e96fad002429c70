/*
 * Inflates the role question item, a FrameLayout root holding one question TextView, and keeps
 * that TextView as a field.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_qa. */
public final class ChatItemRoleQaBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.TextView chatQaQuestion;

    private ChatItemRoleQaBinding(android.widget.FrameLayout root) {
        this.root = root;
        this.chatQaQuestion = root.findViewById(R.id.chat_qa_question);
    }

    public static ChatItemRoleQaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws; the one-argument
     * overload avoids this by passing null with false.
     */
    public static ChatItemRoleQaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_qa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Throws ClassCastException if the layout's root is not a FrameLayout.
        return new ChatItemRoleQaBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
