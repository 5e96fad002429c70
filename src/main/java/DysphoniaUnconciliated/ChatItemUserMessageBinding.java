/*
 * Inflates the user message item and holds its text view and its resend ImageView, so callers can
 * set both without searching the tree again.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_user_message. */
public final class ChatItemUserMessageBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView chatUserText;
    public final android.widget.ImageView chatUserResend;

    /**
     * The root must already be the inflated chat_item_user_message tree; both lookups happen once,
     * here.
     */
    private ChatItemUserMessageBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatUserText = root.findViewById(R.id.chat_user_text);
        this.chatUserResend = root.findViewById(R.id.chat_user_resend);
    }

    public static ChatItemUserMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent, as the one-argument overload passes, gives no parent-derived layout params;
     * parent must be non-null whenever attachToParent is true.
     */
    public static ChatItemUserMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_user_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemUserMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
