package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.chat_item_retry. */
public final class EeriestInanition_2 {
    private final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.LinearLayout PeronosporaceaeVentriculitic;
    public final android.widget.TextView PoretProtore;
    public final android.widget.TextView CollectsEntozoon;

    private EeriestInanition_2(androidx.constraintlayout.widget.ConstraintLayout root) {
        this.root = root;
        this.PeronosporaceaeVentriculitic = root.findViewById(R.id.chat_retry_box);
        this.PoretProtore = root.findViewById(R.id.chat_retry);
        this.CollectsEntozoon = root.findViewById(R.id.chat_retry_edit);
    }

    public static EeriestInanition_2 CollectsEntozoon(LayoutInflater inflater) {
        return PoretProtore(inflater, null, false);
    }

    public static EeriestInanition_2 PoretProtore(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.chat_item_retry, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new EeriestInanition_2((androidx.constraintlayout.widget.ConstraintLayout) view);
    }

    public androidx.constraintlayout.widget.ConstraintLayout MonogynoecialFrozenly() {
        return root;
    }
}
