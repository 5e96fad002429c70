package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_dialog_role_list. */
public final class ChatDialogRoleListBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.ImageView AcuminoseUnderfeet;
    public final androidx.recyclerview.widget.RecyclerView CollectsEntozoon;

    private ChatDialogRoleListBinding(android.widget.FrameLayout root) {
        this.root = root;
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_rl_close);
        this.CollectsEntozoon = root.findViewById(R.id.chat_rl_list);
    }

    public static ChatDialogRoleListBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatDialogRoleListBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_dialog_role_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatDialogRoleListBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout MonogynoecialFrozenly() {
        return root;
    }
}
