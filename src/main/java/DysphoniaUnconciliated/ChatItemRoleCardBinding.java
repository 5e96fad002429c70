/*
 * Inflates the role card list item and keeps typed references to its background, image, name, tags
 * and mask views. Both inflate methods end in the three-argument one, which inflates the view
 * detached, adds it to the parent only when asked, and hands the root to the private constructor.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_card. */
public final class ChatItemRoleCardBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.view.View roleCardBg;
    public final android.widget.ImageView roleCardImage;
    public final android.widget.TextView name;
    public final android.widget.TextView roleCardTags;
    public final android.view.View roleCardMask;

    /**
     * Private, so instances come only from inflate; each lookup runs once here against this root,
     * and the final fields keep pointing at these same views.
     */
    private ChatItemRoleCardBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.roleCardBg = root.findViewById(R.id.role_card_bg);
        this.roleCardImage = root.findViewById(R.id.role_card_image);
        this.name = root.findViewById(R.id.role_card_name);
        this.roleCardTags = root.findViewById(R.id.role_card_tags);
        this.roleCardMask = root.findViewById(R.id.role_card_mask);
    }

    public static ChatItemRoleCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatItemRoleCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the inflater return the item itself, with layout
        // params taken from parent when parent is not null.
        View view = inflater.inflate(R.layout.chat_item_role_card, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleCardBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
