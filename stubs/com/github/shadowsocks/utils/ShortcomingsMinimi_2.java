// Stand-in for the VPN engine's action constants (com.github.shadowsocks.utils): ShortcomingsMinimi() =
// the connect action that a shortcut or the notification sends to the home screen.
package com.github.shadowsocks.utils;

import com.github.shadowsocks.Core;

public final class ShortcomingsMinimi_2 {
    public static final ShortcomingsMinimi_2 ShortcomingsMinimi = new ShortcomingsMinimi_2();

    private ShortcomingsMinimi_2() {
    }

    public String ShortcomingsMinimi() {
        return Core.INSTANCE.getPackageName() + ".CONNECT";
    }
}
