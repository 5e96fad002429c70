package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_card. */
public final class ChatItemRoleCardBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View MidfieldsTylus;
    public final android.widget.ImageView PoretProtore;
    public final android.widget.TextView name;
    public final android.widget.TextView AcuminoseUnderfeet;
    public final android.view.View DorayHods;

    private ChatItemRoleCardBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.MidfieldsTylus = root.findViewById(R.id.role_card_bg);
        this.PoretProtore = root.findViewById(R.id.role_card_image);
        this.name = root.findViewById(R.id.role_card_name);
        this.AcuminoseUnderfeet = root.findViewById(R.id.role_card_tags);
        this.DorayHods = root.findViewById(R.id.role_card_mask);
    }

    public static ChatItemRoleCardBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemRoleCardBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleCardBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
