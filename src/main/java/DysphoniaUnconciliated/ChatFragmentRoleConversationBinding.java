/*
 * Inflates chat_fragment_role_conversation and caches nineteen views from its ConstraintLayout
 * root: the header controls, the message and suggestion lists, the AI-art status views, the input
 * row and the AI-art hint overlay. Each view is looked up once in the constructor, so later access
 * is a field read rather than a tree search.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_fragment_role_conversation. */
public final class ChatFragmentRoleConversationBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView chatCover;
    public final android.view.View chatStatusSpace;
    public final android.widget.ImageView chatBack;
    public final android.widget.TextView chatTitle;
    public final android.widget.ImageView chatRoleList;
    public final android.widget.TextView chatVip;
    public final androidx.recyclerview.widget.RecyclerView chatMessages;
    public final android.widget.LinearLayout chatAiArtGenerating;
    public final android.widget.TextView chatAiArtSuccess;
    public final android.widget.TextView chatAiArtJump;
    public final androidx.recyclerview.widget.RecyclerView chatSuggestions;
    public final android.widget.LinearLayout chatInputBar;
    public final android.widget.ImageView chatAiArt;
    public final android.widget.EditText chatInput;
    public final android.widget.ImageView chatInputClear;
    public final android.widget.ImageView chatSend;
    public final android.widget.FrameLayout chatAiArtHint;
    public final android.widget.TextView chatAiArtHintClose;
    public final android.widget.TextView chatAiArtHintConfirm;

    /**
     * Private, so it is built only by inflate, which hands over the freshly inflated root.
     */
    private ChatFragmentRoleConversationBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        // findViewById searches the whole subtree. None of these results is checked, so an id
        // missing from the layout leaves its field null.
        this.chatCover = root.findViewById(R.id.chat_cover);
        this.chatStatusSpace = root.findViewById(R.id.chat_status_space);
        this.chatBack = root.findViewById(R.id.chat_back);
        this.chatTitle = root.findViewById(R.id.chat_title);
        this.chatRoleList = root.findViewById(R.id.chat_role_list);
        this.chatVip = root.findViewById(R.id.chat_vip);
        this.chatMessages = root.findViewById(R.id.chat_messages);
        this.chatAiArtGenerating = root.findViewById(R.id.chat_ai_art_generating);
        this.chatAiArtSuccess = root.findViewById(R.id.chat_ai_art_success);
        this.chatAiArtJump = root.findViewById(R.id.chat_ai_art_jump);
        this.chatSuggestions = root.findViewById(R.id.chat_suggestions);
        this.chatInputBar = root.findViewById(R.id.chat_input_bar);
        this.chatAiArt = root.findViewById(R.id.chat_ai_art);
        // findViewById's result is cast to the field's type at assignment. If chat_input in the
        // layout is not an EditText, this line throws ClassCastException at runtime.
        this.chatInput = root.findViewById(R.id.chat_input);
        this.chatInputClear = root.findViewById(R.id.chat_input_clear);
        this.chatSend = root.findViewById(R.id.chat_send);
        // chatAiArtHintClose and chatAiArtHintConfirm are looked up from root, not from
        // chatAiArtHint, so they are found wherever they sit in the tree.
        this.chatAiArtHint = root.findViewById(R.id.chat_ai_art_hint);
        this.chatAiArtHintClose = root.findViewById(R.id.chat_ai_art_hint_close);
        this.chatAiArtHintConfirm = root.findViewById(R.id.chat_ai_art_hint_confirm);
    }

    public static ChatFragmentRoleConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ChatFragmentRoleConversationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached first so the parent can supply LayoutParams. Attaching,
        // when asked for, happens through addView.
        View view = inflater.inflate(R.layout.chat_fragment_role_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatFragmentRoleConversationBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return root;
    }
}
