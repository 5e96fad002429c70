/*
 * Inflates chat_item_message and caches its ConstraintLayout root, the message text and the resend
 * icon. Both inflate overloads lead into the private constructor.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_message. */
public final class ChatItemMessageBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView chatMsgText;
    public final android.widget.ImageView chatMsgResend;

    /**
     * Private, so instances exist only for a view tree this class inflated. A missing id leaves
     * its field null.
     */
    private ChatItemMessageBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatMsgText = root.findViewById(R.id.chat_msg_text);
        this.chatMsgResend = root.findViewById(R.id.chat_msg_resend);
    }

    public static ChatItemMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it shapes LayoutParams only. The attach happens in the next
        // step, which needs a non-null parent.
        View view = inflater.inflate(R.layout.chat_item_message, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemMessageBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
