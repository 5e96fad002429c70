// Stand-in for the VPN engine's action constants (com.github.shadowsocks.utils): getConnectAction() = the
// connect action that a shortcut or the notification sends to the home screen.
package com.github.shadowsocks.utils;

import com.github.shadowsocks.Core;

public final class Actions {
    public static final Actions INSTANCE = new Actions();

    private Actions() {
    }

    public String getConnectAction() {
        return Core.INSTANCE.getPackageName() + ".CONNECT";
    }
}
