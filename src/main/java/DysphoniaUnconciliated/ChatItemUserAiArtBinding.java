package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_user_ai_art. */
public final class ChatItemUserAiArtBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView CollectsEntozoon;
    public final android.widget.TextView PoretProtore;

    private ChatItemUserAiArtBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.CollectsEntozoon = root.findViewById(R.id.chat_uart_prompt);
        this.PoretProtore = root.findViewById(R.id.chat_uart_ratio);
    }

    public static ChatItemUserAiArtBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemUserAiArtBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_user_ai_art, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemUserAiArtBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
