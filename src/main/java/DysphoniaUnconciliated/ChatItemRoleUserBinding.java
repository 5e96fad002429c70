/*
 * Inflates the chat_item_role_user layout and keeps references to its row LinearLayout, its icon
 * ImageView and three TextViews (chatRuName, chatRuLast and chatRuUnread). Each of these is looked
 * up once in the private constructor. Every instance comes from the three-argument inflate; the
 * one-argument form calls it with no parent and no attaching.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_user. */
public final class ChatItemRoleUserBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout chatRuRow;
    public final android.widget.ImageView chatRuIcon;
    public final android.widget.TextView chatRuName;
    public final android.widget.TextView chatRuLast;
    public final android.widget.TextView chatRuUnread;

    /**
     * Each findViewById searches only this root's tree; an id missing from the layout leaves its
     * field null, and callers would only find out when they use it.
     */
    private ChatItemRoleUserBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.chatRuRow = root.findViewById(R.id.chat_ru_row);
        this.chatRuIcon = root.findViewById(R.id.chat_ru_icon);
        this.chatRuName = root.findViewById(R.id.chat_ru_name);
        this.chatRuLast = root.findViewById(R.id.chat_ru_last);
        this.chatRuUnread = root.findViewById(R.id.chat_ru_unread);
    }

    public static ChatItemRoleUserBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemRoleUserBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_user, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleUserBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
