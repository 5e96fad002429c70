package com.ixretec.turbo.vpn.common.tool;

import android.widget.TextView;

/**
 * Marks a text selected (so a long text scrolls); a null text is left alone.
 */
public class MarqueeTool {
    private static final MarqueeTool INSTANCE = new MarqueeTool();

    public static MarqueeTool getInstance() {
        return INSTANCE;
    }

    public void setSelected(boolean selected, TextView text) {
        if (text != null) {
            text.setSelected(selected);
        }
    }
}
