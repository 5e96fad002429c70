/*
 * Inflates the prompt input layout and holds its ten child views. These are the cancel, done,
 * create and send text views, the prompt EditText, a clear image, the aspect-ratio title, two
 * RecyclerViews for ratios and inspirations, and an ad icon. Instances come only from inflate,
 * which wraps the LinearLayout root; the private constructor resolves every child once.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.prompt_input. */
public final class PromptInputBinding {
    private final android.widget.LinearLayout root;
    public final android.widget.TextView cancelButton;
    public final android.widget.TextView done;
    public final android.widget.EditText etPrompt;
    public final android.widget.ImageView clear;
    public final android.widget.TextView aspectRatioTitle;
    public final androidx.recyclerview.widget.RecyclerView radioRecyclerview;
    public final androidx.recyclerview.widget.RecyclerView inspirationRecyclerview;
    public final android.widget.ImageView adIcon;
    public final android.widget.TextView create;
    public final android.widget.TextView sendButton;

    private PromptInputBinding(android.widget.LinearLayout root) {
        this.root = root;
        // Several names differ from their ids, such as cancelButton from prompt_cancel, etPrompt
        // from prompt_text and radioRecyclerview from prompt_ratios, so match fields to the layout
        // by id.
        this.cancelButton = root.findViewById(R.id.prompt_cancel);
        this.done = root.findViewById(R.id.prompt_done);
        this.etPrompt = root.findViewById(R.id.prompt_text);
        this.clear = root.findViewById(R.id.prompt_clear);
        this.aspectRatioTitle = root.findViewById(R.id.prompt_ratio_title);
        this.radioRecyclerview = root.findViewById(R.id.prompt_ratios);
        this.inspirationRecyclerview = root.findViewById(R.id.prompt_inspirations);
        this.adIcon = root.findViewById(R.id.prompt_ad_icon);
        this.create = root.findViewById(R.id.prompt_create);
        this.sendButton = root.findViewById(R.id.prompt_send);
    }

    public static PromptInputBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Call with attachToParent true only when parent is non-null; the item is then appended to it
     * after inflation.
     */
    public static PromptInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.prompt_input, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new PromptInputBinding((android.widget.LinearLayout) view);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }
}
