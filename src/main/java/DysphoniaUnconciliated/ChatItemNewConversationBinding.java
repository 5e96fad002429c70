package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_new_conversation. */
public final class ChatItemNewConversationBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View PeronosporaceaeVentriculitic;
    public final android.widget.TextView PoretProtore;
    public final android.view.View CollectsEntozoon;

    private ChatItemNewConversationBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_nc_line_start);
        this.PoretProtore = root.findViewById(R.id.chat_nc_text);
        this.CollectsEntozoon = root.findViewById(R.id.chat_nc_line_end);
    }

    public static ChatItemNewConversationBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemNewConversationBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_new_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemNewConversationBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
