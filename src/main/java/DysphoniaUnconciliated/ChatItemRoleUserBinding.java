package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_user. */
public final class ChatItemRoleUserBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout CollectsEntozoon;
    public final android.widget.ImageView PeronosporaceaeVentriculitic;
    public final android.widget.TextView AcuminoseUnderfeet;
    public final android.widget.TextView PoretProtore;
    public final android.widget.TextView DorayHods;

    private ChatItemRoleUserBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.CollectsEntozoon = root.findViewById(R.id.chat_ru_row);
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_ru_icon);
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_ru_name);
        this.PoretProtore = root.findViewById(R.id.chat_ru_last);
        this.DorayHods = root.findViewById(R.id.chat_ru_unread);
    }

    public static ChatItemRoleUserBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemRoleUserBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleUserBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
