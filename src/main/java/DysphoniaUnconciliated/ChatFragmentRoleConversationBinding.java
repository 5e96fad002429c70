package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_fragment_role_conversation. */
public final class ChatFragmentRoleConversationBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.ImageView DorayHods;
    public final android.view.View MidfieldsTylus;
    public final android.widget.ImageView EeriestInanition;
    public final android.widget.TextView BackcourtmanHyracidae;
    public final android.widget.ImageView PolygraphicallyProcurability;
    public final android.widget.TextView InstallmentPondlet;
    public final androidx.recyclerview.widget.RecyclerView SetonSitiology;
    public final android.widget.LinearLayout ArchmarshalRedouts;
    public final android.widget.TextView ShellumWarranties;
    public final android.widget.TextView MediatricesOscillancy;
    public final androidx.recyclerview.widget.RecyclerView WeldeZa;
    public final android.widget.LinearLayout AcuminoseUnderfeet;
    public final android.widget.ImageView PeronosporaceaeVentriculitic;
    public final android.widget.EditText PeriphyseErythrophilous;
    public final android.widget.ImageView DrateVel;
    public final android.widget.ImageView WingedMundanity;
    public final android.widget.FrameLayout CollectsEntozoon;
    public final android.widget.TextView ScientificoromanticYowlers;
    public final android.widget.TextView InformalNursekeeper;

    private ChatFragmentRoleConversationBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.DorayHods = root.findViewById(R.id.chat_cover);
        this.MidfieldsTylus = root.findViewById(R.id.chat_status_space);
        this.EeriestInanition = root.findViewById(R.id.chat_back);
        this.BackcourtmanHyracidae = root.findViewById(R.id.chat_title);
        this.PolygraphicallyProcurability = root.findViewById(R.id.chat_role_list);
        this.InstallmentPondlet = root.findViewById(R.id.chat_vip);
        this.SetonSitiology = root.findViewById(R.id.chat_messages);
        this.ArchmarshalRedouts = root.findViewById(R.id.chat_ai_art_generating);
        this.ShellumWarranties = root.findViewById(R.id.chat_ai_art_success);
        this.MediatricesOscillancy = root.findViewById(R.id.chat_ai_art_jump);
        this.WeldeZa = root.findViewById(R.id.chat_suggestions);
        this.AcuminoseUnderfeet = root.findViewById(R.id.chat_input_bar);
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_ai_art);
        this.PeriphyseErythrophilous = root.findViewById(R.id.chat_input);
        this.DrateVel = root.findViewById(R.id.chat_input_clear);
        this.WingedMundanity = root.findViewById(R.id.chat_send);
        this.CollectsEntozoon = root.findViewById(R.id.chat_ai_art_hint);
        this.ScientificoromanticYowlers = root.findViewById(R.id.chat_ai_art_hint_close);
        this.InformalNursekeeper = root.findViewById(R.id.chat_ai_art_hint_confirm);
    }

    public static ChatFragmentRoleConversationBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatFragmentRoleConversationBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_fragment_role_conversation, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatFragmentRoleConversationBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
