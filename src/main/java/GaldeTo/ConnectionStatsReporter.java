/*
 * Builds one disconnect analytics event from values held in MMKVStore, the current profile and
 * RateTracker's averaged rates, then logs it through PelvaTec.AnalyticsUtil under the DISCONNECT
 * key. The duration runs from the stored connect time to now. Byte totals and rates are divided by
 * 1000 before sending. Keys supplies the parameter names. The rate fields are 0 unless RateTracker
 * has received samples before this call.
 */
package GaldeTo;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

public class ConnectionStatsReporter {
    public static void report(@NonNull Context context) {
        MMKVStore kv = MMKVStore.INSTANCE;
        long connectDuration = 0;
        // A connect time of zero or less leaves the duration at 0 instead of measuring from the
        // epoch; a connect time 90,000 ms in the past gives 90000.
        if (kv.getConnectedAt() > 0) {
            connectDuration = System.currentTimeMillis() - kv.getConnectedAt();
        }

        long uploadUsage = 0;
        // A negative total is sent as 0, the same as an empty one.
        if (kv.getTxTotal() > 0) {
            uploadUsage = kv.getTxTotal();
        }

        long downloadUsage = 0;
        if (kv.getRxTotal() > 0) {
            downloadUsage = kv.getRxTotal();
        }

        Profile profile = kv.getProfile();
        String serverIp = profile.getHost();
        int serverPort = profile.getRemotePort();
        String serverGroupId = profile.getGroupId();
        String serverRegion = profile.getIsoCode();
        boolean isConnectedVpn = kv.isVip();

        Bundle params = new Bundle();
        params.putLong(Keys.CONNECT_DURATION, connectDuration);
        // The value is the mean of RateTracker's retained samples divided by 1000, truncated; a
        // mean of 33,999 is sent as 33.
        params.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, RateTracker.averageUploadRate() / 1000);
        params.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, RateTracker.averageDownloadRate() / 1000);
        params.putLong(Keys.DOWNLOAD_USAGE, downloadUsage / 1000);
        params.putLong(Keys.UPLOAD_USAGE, uploadUsage / 1000);
        params.putString(Keys.SERVER_IP, serverIp);
        params.putInt(Keys.SERVER_PORT, serverPort);
        params.putString(Keys.SERVER_GROUP_ID, serverGroupId);
        params.putString(Keys.SERVER_REGION, serverRegion);
        params.putBoolean("ud_server_is_vip", isConnectedVpn);
        PelvaTec.AnalyticsUtil.logEvent(context, Keys.DISCONNECT, params);
    }

    public static class Keys {

        public static final String CONNECT_DURATION = "ud_connect_duration";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String SERVER_IP = "ud_server_ip";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String DISCONNECT = "ud_disconnect";

    }
}
