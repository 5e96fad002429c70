/*
 * Inflates chat_dialog_role_list and holds its FrameLayout root with the close icon and the
 * RecyclerView found inside it. Both inflate overloads end in the same private constructor.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_dialog_role_list. */
public final class ChatDialogRoleListBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.ImageView chatRlClose;
    public final androidx.recyclerview.widget.RecyclerView chatRlList;

    private ChatDialogRoleListBinding(android.widget.FrameLayout root) {
        this.root = root;
        this.chatRlClose = root.findViewById(R.id.chat_rl_close);
        this.chatRlList = root.findViewById(R.id.chat_rl_list);
    }

    public static ChatDialogRoleListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatDialogRoleListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here. It receives the view through addView below
        // and must be non-null when attachToParent is true.
        View view = inflater.inflate(R.layout.chat_dialog_role_list, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The layout's root must be a FrameLayout for this cast.
        return new ChatDialogRoleListBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
