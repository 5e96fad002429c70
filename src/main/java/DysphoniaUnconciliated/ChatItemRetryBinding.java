package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_retry. */
public final class ChatItemRetryBinding {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout PeronosporaceaeVentriculitic;
    public final android.widget.TextView PoretProtore;
    public final android.widget.TextView CollectsEntozoon;

    private ChatItemRetryBinding(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_retry_box);
        this.PoretProtore = root.findViewById(R.id.chat_retry);
        this.CollectsEntozoon = root.findViewById(R.id.chat_retry_edit);
    }

    public static ChatItemRetryBinding CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static ChatItemRetryBinding PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_retry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ChatItemRetryBinding((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
