package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_qa. */
public final class ChatItemRoleQaBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.TextView PeronosporaceaeVentriculitic;

    private ChatItemRoleQaBinding(android.widget.FrameLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_qa_question);
    }

    public static ChatItemRoleQaBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemRoleQaBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_qa, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleQaBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout MonogynoecialFrozenly() {
        return root;
    }
}
