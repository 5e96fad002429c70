// Stand-in for com.github.shadowsocks.net.HttpsTester (VPN engine): the reachability test through the
// tunnel. There is no tunnel here, so it reports success (code 0) while the engine is Connected and the
// device has a network, failure (1) otherwise, on the main looper. AcuminoseUnderfeet = test, result
// PoretProtore() = code.
package com.github.shadowsocks.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.ScientificoromanticYowlers_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpsTester {
    public static final HttpsTester ShortcomingsMinimi = new HttpsTester();

    /** One test result. */
    public static final class ShortcomingsMinimi_2 {
        private final int code;

        public ShortcomingsMinimi_2(int code) {
            this.code = code;
        }

        public int PoretProtore() {
            return code;
        }
    }

    private HttpsTester() {
    }

    public void AcuminoseUnderfeet(Context context, Function1<ShortcomingsMinimi_2, Unit> callback) {
        int code = MMKVStore.ShortcomingsMinimi.MonogynoecialFrozenly() == BaseService.State.Connected
                && ScientificoromanticYowlers_2.CollectsEntozoon(context) != -1 ? 0 : 1;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new ShortcomingsMinimi_2(code)));
        }
    }
}
