/*
 * Keeps up to the five largest positive rate samples for upload and for download, each in a static
 * list sorted ascending. Samples arrive through addUploadRate and addDownloadRate, and the two
 * average methods read the lists. ConnectionStatsReporter and reportUsage divide those means by
 * 1000 before logging them. The lists are shared static state that lasts until clear is called, so
 * samples from one session also feed later reports unless the lists are cleared in between.
 */
package GaldeTo;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 最高下载/上传速度记录类
 */
public class RateTracker {
    /**
     * Cap on each list; once a list is full, a new sample is kept only if it is larger than the
     * current smallest.
     */
    private static final int MAX_SAMPLES = 5;

    // 静态变量，各保存最高的几个速率样本，按升序排列
    public static List<Long> uploadRates = new CopyOnWriteArrayList<>();
    public static List<Long> downloadRates = new CopyOnWriteArrayList<>();

    public static void addDownloadRate(long downloadRate) {
        if (downloadRate <= 0) return;  // 负值或零无需记录
        if (downloadRates.size() < MAX_SAMPLES) {
            downloadRates.add(downloadRate);
            Collections.sort(downloadRates);  // 按升序排序
        } else {
            // Because the list is kept sorted ascending, the first element smaller than the new
            // rate is the minimum, so only the smallest sample is replaced. With [10,20,30,40,50],
            // adding 25 removes 10 and gives [20,25,30,40,50]. Adding 10 or 5 changes nothing,
            // because no element is smaller.
            for (long currentMin : downloadRates) {
                if (downloadRate > currentMin) {
                    // The long is boxed, so this removes by value (the first equal element), not
                    // by index. The loop iterates a CopyOnWriteArrayList snapshot, so changing the
                    // list inside it is allowed.
                    downloadRates.remove(currentMin);
                    downloadRates.add(downloadRate);
                    Collections.sort(downloadRates);  // 再次排序，保持最新的列表为升序
                    break;  // 只remove和add操作一次
                }
            }
        }
    }


    /**
     * Returns the integer mean of the retained samples, or 0 when the list is empty;
     * [20,25,30,40,50] sums to 165 and gives 33.
     */
    public static long averageUploadRate() {
        long sum = 0;
        if(uploadRates.size() <= 0){
            return 0;
        }

        for (long rate : uploadRates) {
            sum += rate;
        }
        return sum / uploadRates.size();
    }

    /**
     * Applies the same top-five replacement as addDownloadRate to the upload list.
     */
    public static void addUploadRate(long uploadRate) {
        if (uploadRate <= 0) return;  // 负值或零无需记录
        if (uploadRates.size() < MAX_SAMPLES) {
            uploadRates.add(uploadRate);
            Collections.sort(uploadRates);  // 按升序排序
        } else {
            for (long currentMin : uploadRates) {
                if (uploadRate > currentMin) {
                    uploadRates.remove(currentMin);
                    uploadRates.add(uploadRate);
                    Collections.sort(uploadRates);  // 再次排序，保持最新的列表为升序
                    break;  // 只remove和add操作一次
                }
            }
        }
    }


    /**
     * Works like averageUploadRate on the download list: truncating division, and 0 for an empty
     * list.
     */
    public static long averageDownloadRate() {
        long sum = 0;

        if(downloadRates.size() <= 0){
            return 0;
        }

        for (long rate : downloadRates) {
            sum += rate;
        }
        return sum / downloadRates.size();
    }

    public static void reportUsage(@NonNull Context context, long durationMillis, long mobileRx, long mobileTx) {
        MMKVStore kv = MMKVStore.INSTANCE;
        Profile profile = kv.getProfile();
        String serverIp = profile.getHost();
        int serverPort = profile.getRemotePort();
        String serverRegion = profile.getIsoCode();
        String serverGroupId = profile.getGroupId();

        String selectServerType = kv.getSelectType();

        Bundle params = new Bundle();
        params.putString(Keys.SERVER, serverIp);
        params.putInt(Keys.SERVER_PORT, serverPort);
        params.putString(Keys.SERVER_REGION, serverRegion);
        params.putString(Keys.SERVER_GROUP_ID, serverGroupId);
        // Milliseconds become whole seconds, and byte counts and rates are divided by 1000,
        // truncating; 65,432 ms is sent as 65.
        params.putLong(Keys.DURATION, durationMillis / 1000);
        params.putLong(Keys.DOWNLOAD_USAGE, mobileRx / 1000);
        params.putLong(Keys.UPLOAD_USAGE, mobileTx / 1000);
        params.putLong(Keys.CONNECT_MAX_UPLOAD_RATE, averageUploadRate() / 1000);
        params.putLong(Keys.CONNECT_MAX_DOWNLOAD_RATE, averageDownloadRate() / 1000);
        params.putString(Keys.SELECT_SERVER_TYPE, selectServerType);
        PelvaTec.AnalyticsUtil.logEvent(context, "ud_usage", params);
    }

    public static class Keys {
        public static final String SERVER = "ud_server";
        public static final String SERVER_PORT = "ud_server_port";
        public static final String SERVER_REGION = "ud_server_region";
        public static final String SERVER_GROUP_ID = "ud_server_group_id";
        public static final String DURATION = "ud_duration";
        public static final String DOWNLOAD_USAGE = "ud_download_usage";
        public static final String UPLOAD_USAGE = "ud_upload_usage";
        public static final String CONNECT_MAX_UPLOAD_RATE = "ud_connect_max_upload_rate";
        public static final String CONNECT_MAX_DOWNLOAD_RATE = "ud_connect_max_download_rate";
        public static final String SELECT_SERVER_TYPE = "ud_select_server_type";

    }

    public static void clear() {
        uploadRates.clear();
        downloadRates.clear();
    }

}
