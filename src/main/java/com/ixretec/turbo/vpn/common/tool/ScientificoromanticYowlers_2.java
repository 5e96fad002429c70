package com.ixretec.turbo.vpn.common.tool;

import android.widget.TextView;

/**
 * Marks a text selected (so a long text scrolls); a null text is left alone.
 */
public class ScientificoromanticYowlers_2 {
    private static final ScientificoromanticYowlers_2 INSTANCE = new ScientificoromanticYowlers_2();

    public static ScientificoromanticYowlers_2 CollectsEntozoon() {
        return INSTANCE;
    }

    public void MidfieldsTylus(boolean selected, TextView text) {
        if (text != null) {
            text.setSelected(selected);
        }
    }
}
