/*
 * Inflates the role description chat item and exposes its background view and its text view as
 * fields alongside the ConstraintLayout root. Callers get an instance only through inflate, whose
 * three-argument form decides whether the new view joins a parent.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_description. */
public final class ChatItemRoleDescriptionBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View chatRdBg;
    public final android.widget.TextView chatRdText;

    private ChatItemRoleDescriptionBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatRdBg = root.findViewById(R.id.chat_rd_bg);
        this.chatRdText = root.findViewById(R.id.chat_rd_text);
    }

    public static ChatItemRoleDescriptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemRoleDescriptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the item rather than the parent;
        // any attaching is done by hand below.
        View view = inflater.inflate(R.layout.chat_item_role_description, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleDescriptionBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
