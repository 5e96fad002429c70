// Stand-in for com.github.shadowsocks.net.HttpsTester (VPN engine): the reachability test through the
// tunnel. There is no tunnel here, so it reports success (code 0) while the engine is Connected and the
// device has a network, failure (1) otherwise, on the main looper.
package com.github.shadowsocks.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.NetworkUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpsTester {
    public static final HttpsTester INSTANCE = new HttpsTester();

    /** One test result. */
    public static final class Result {
        private final int code;

        public Result(int code) {
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    private HttpsTester() {
    }

    public void test(Context context, Function1<Result, Unit> callback) {
        int code = MMKVStore.INSTANCE.getState() == BaseService.State.Connected
                && NetworkUtils.getNetworkType(context) != -1 ? 0 : 1;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new Result(code)));
        }
    }
}
