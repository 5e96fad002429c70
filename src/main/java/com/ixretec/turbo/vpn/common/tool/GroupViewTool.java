package com.ixretec.turbo.vpn.common.tool;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixretec.turbo.vpn.R;
import com.ixretec.turbo.vpn.common.server.bean.ServerGroup;

/**
 * Shows a server group: its name in the text and its flag in the image (the auto group and any
 * country without a flag of its own get the auto flag).
 */
public class GroupViewTool {
    public static void showGroup(TextView name, ImageView flag, Object unused, Context context, ServerGroup group) {
        if (group == null) {
            return;
        }
        if (name != null) {
            name.setText(group.name);
        }
        if (flag != null) {
            flag.setImageResource(group.type == 2 ? R.mipmap.flag_auto
                    : FlagUtils.flagRes(context, group.countryCode));
        }
    }
}
