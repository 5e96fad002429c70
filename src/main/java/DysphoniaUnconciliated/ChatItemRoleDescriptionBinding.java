package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_description. */
public final class ChatItemRoleDescriptionBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View PeronosporaceaeVentriculitic;
    public final android.widget.TextView CollectsEntozoon;

    private ChatItemRoleDescriptionBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_rd_bg);
        this.CollectsEntozoon = root.findViewById(R.id.chat_rd_text);
    }

    public static ChatItemRoleDescriptionBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemRoleDescriptionBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleDescriptionBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
