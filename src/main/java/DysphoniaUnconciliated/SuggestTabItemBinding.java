/*
 * Inflates a suggestion tab item, a LinearLayout holding the tab's text and an indicator view, and
 * keeps both as fields.
 */
package DysphoniaUnconciliated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bribeza.chat.R;

/** Typed handles to the views of R.layout.suggest_tab_item. */
public final class SuggestTabItemBinding {
    private final android.widget.LinearLayout root;
    public final android.widget.TextView tabText;
    /**
     * indicator is typed only as View, so callers get plain View methods on it, such as visibility
     * and background.
     */
    public final android.view.View indicator;

    private SuggestTabItemBinding(android.widget.LinearLayout root) {
        this.root = root;
        this.tabText = root.findViewById(R.id.suggest_tab_text);
        this.indicator = root.findViewById(R.id.suggest_tab_indicator);
    }

    public static SuggestTabItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SuggestTabItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.suggest_tab_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The cast requires suggest_tab_item's root to be a LinearLayout; the constructor then
        // finds both fields on it.
        return new SuggestTabItemBinding((android.widget.LinearLayout) view);
    }

    public android.widget.LinearLayout getRoot() {
        return root;
    }
}
