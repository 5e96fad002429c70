/*
 * Inflates chat_item_role_avatar and caches its FrameLayout root and the single avatar ImageView
 * found in it.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_role_avatar. */
public final class ChatItemRoleAvatarBinding {
    private final android.widget.FrameLayout root;
    public final android.widget.ImageView chatAvatarImage;

    private ChatItemRoleAvatarBinding(android.widget.FrameLayout root) {
        this.root = root;
        // findViewById returns null when the id is absent, and that null is stored as is.
        this.chatAvatarImage = root.findViewById(R.id.chat_avatar_image);
    }

    public static ChatItemRoleAvatarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The one-argument form calls this with a null parent and no attach, so the avatar comes back
     * detached. Passing attachToParent true requires a non-null parent.
     */
    public static ChatItemRoleAvatarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_role_avatar, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRoleAvatarBinding((android.widget.FrameLayout) view);
    }

    public android.widget.FrameLayout getRoot() {
        return root;
    }
}
