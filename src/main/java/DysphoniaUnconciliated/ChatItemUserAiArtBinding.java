/*
 * Inflates the user AI-art message item and exposes its prompt and ratio TextViews next to the
 * ConstraintLayout root that getRoot returns.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_user_ai_art. */
public final class ChatItemUserAiArtBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView chatUartPrompt;
    public final android.widget.TextView chatUartRatio;

    private ChatItemUserAiArtBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatUartPrompt = root.findViewById(R.id.chat_uart_prompt);
        this.chatUartRatio = root.findViewById(R.id.chat_uart_ratio);
    }

    public static ChatItemUserAiArtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating against parent without attaching gives the item layout params built for that
     * parent; when attachToParent is true, the item is then appended as the parent's last child.
     */
    public static ChatItemUserAiArtBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_user_ai_art, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires the layout's top element to be a ConstraintLayout.
        return new ChatItemUserAiArtBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
