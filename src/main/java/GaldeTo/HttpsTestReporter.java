/*
 * Logs one ud_https_test analytics event that describes an HTTPS probe. It carries the caller's
 * URL, status, elapsed time, message and status code, plus the network type and the stored
 * profile's group, region, host and port. The action field comes from the shared
 * ServiceStatus.state, so it reflects the last value written there before the call. The same
 * values are also written to the debug log before the Bundle is built.
 */
package GaldeTo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import GaldeTo.ServiceStatus.ActionNames;
import GaldeTo.ServiceStatus.HttpsTestKeys;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;
import com.github.shadowsocks.utils.NetworkUtils;

public class HttpsTestReporter {
    public static void report(@NonNull Context context, String testUrl, int testStatus, long elapse, String testMsg, int statusCode) {
        // Any state other than Connected, Idle included, is reported as stop, so a probe run while
        // a connection is still being set up is labeled stop.
        String actionName = ActionNames.STOP;
        if (ServiceStatus.state == BaseService.State.Connected) {
            actionName = ActionNames.CONNECTED;
        }

        MMKVStore kv = MMKVStore.INSTANCE;
        Profile profile = kv.getProfile();
        String serverIp = profile.getHost();
        Log.d("HttpsTestReporter", new StringBuilder().append("ip = ").append(serverIp).append(", testUrl = ").append(testUrl).append(", status = ").append(testStatus).append(", statusCode = ").append(statusCode).append(", elapse = ").append(elapse).append(", msg = ").append(testMsg).append(", action = ").append(actionName).toString());
        Bundle params = new Bundle();
        params.putString(HttpsTestKeys.ACTION, actionName);
        params.putString(HttpsTestKeys.TEST_URL, testUrl);
        params.putInt(HttpsTestKeys.TEST_STATUS, testStatus);
        params.putLong(HttpsTestKeys.TEST_ELAPSE, elapse);
        params.putString(HttpsTestKeys.TEST_MSG, testMsg);
        params.putInt(HttpsTestKeys.TEST_STATUS_CODE, statusCode);
        params.putInt(HttpsTestKeys.NET, NetworkUtils.getNetworkType(context));
        params.putString(HttpsTestKeys.TEST_GROUP_ID, profile.getGroupId());
        params.putString(HttpsTestKeys.TEST_REGION, profile.getIsoCode());
        params.putString(HttpsTestKeys.TEST_SERVER, profile.getHost());
        params.putInt(HttpsTestKeys.TEST_SERVER_PORT, profile.getRemotePort());
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_https_test", params);
    }
}
