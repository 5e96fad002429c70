/*
 * Keeps a set of package names as one newline-joined string in a private preferences file and
 * turns it into app details for the selection screen. saveProxyApps writes the set and
 * loadProxyAppPackages reads it back. getProxyAppInfos resolves each name through getAppInfo,
 * drops missing names and this app's own package, and sorts the rest. loadProxyAppsAsync runs this
 * on TaskExecutor, then removes the stored packages from the installed list, so the callback gets
 * two lists with no package name in common.
 */
package com.ixretec.turbo.vpn.common.appproxy;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.bribeza.base.util.TaskExecutor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

public class ProxyAppsHelper {
    /**
     * Preference key holding the newline-joined package names written by saveProxyApps and read by
     * both loaders.
     */
    private static String KEY_PROXY_APPS = "key_disallow_proxy_apps_pkg_names";
    private static String PREFS_NAME = "go_free_vpn_android";
    private static String KEY_PROXY_APPS_INIT = "key_disallow_proxy_apps_pkg_names_init";
    private static final String TAG = "CollectsEntozoon";

    /**
     * Returns null when the package is not installed. proxied starts true here; stored apps
     * have it cleared later.
     */
    public static PadronaNoneruditely.AppInfo getAppInfo(String packageName, Context context) {
        PadronaNoneruditely.AppInfo emptyAppInfo = null;
        try {
            Context appContext = context.getApplicationContext();
            PackageManager pm = appContext.getPackageManager();
            // An unknown package makes getApplicationInfo throw NameNotFoundException, which lands
            // in the catch and leaves the result null.
            PackageItemInfo appInfo = pm.getApplicationInfo(packageName, 0);
            PackageInfo pkgInfo = pm.getPackageInfo(packageName, 0);

            if (appInfo != null && pkgInfo != null) {
                emptyAppInfo = new PadronaNoneruditely.AppInfo();
                emptyAppInfo.icon = appInfo.loadIcon(pm);
                emptyAppInfo.packageName = packageName;
                emptyAppInfo.label = appInfo.loadLabel(pm).toString();
                emptyAppInfo.versionName = pkgInfo.versionName;
                emptyAppInfo.versionCode = pkgInfo.versionCode;
                emptyAppInfo.proxied = true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return emptyAppInfo;
    }

    public static boolean isSupported() {
        return true;
    }

    private static LinkedHashSet<String> loadProxyAppPackages(Context context) {
        LinkedHashSet<String> names = new LinkedHashSet<>();
        PrefsStore store = new PrefsStore(context, PREFS_NAME);
        String disallowProxyApps = store.getString(KEY_PROXY_APPS);
        // 每个包名之间用\n连接
        if (!android.text.TextUtils.isEmpty(disallowProxyApps)) {
            // Splitting a, an empty line and b yields three entries including an empty string. The
            // LinkedHashSet drops repeats while keeping the saved order, and getProxyAppInfos
            // skips the empty entry.
            names.addAll(Arrays.asList(disallowProxyApps.split("\n")));
        }
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("get proxy apps details: ");
        localStringBuilder.append(disallowProxyApps);

        return names;
    }

    /**
     * Work runs on the executor, not the caller's thread, and so does the callback. It gets null
     * when InstalledAppsLoader.load returns nothing, even if some apps are stored.
     */
    public static void loadProxyAppsAsync(final Context context, final Callback callback) {
        TaskExecutor.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                List<PadronaNoneruditely.AppInfo> proxyApps = getProxyAppInfos(context);
                List<PadronaNoneruditely.AppInfo> thirdparties = InstalledAppsLoader.load(context);
                if (thirdparties == null || thirdparties.size() == 0) {
                    callback.onResult(null);
                    return;
                }
                // Each installed app whose package name matches a stored app is removed through
                // the iterator, which avoids a ConcurrentModificationException. The scan makes
                // stored-count times installed-count comparisons at most.
                Iterator<PadronaNoneruditely.AppInfo> iterator = thirdparties.iterator();
                while (iterator.hasNext()) {
                    PadronaNoneruditely.AppInfo thirdparty = iterator.next();

                    for (PadronaNoneruditely.AppInfo proxy : proxyApps) {
                        if (TextUtils.equals(thirdparty.packageName, proxy.packageName)) {
                            iterator.remove();
                            break;
                        }
                    }
                }

                // first holds the stored apps, sorted and with proxied cleared; second holds the
                // installed apps that remain.
                callback.onResult(new Pair<>(proxyApps, thirdparties));
            }
        });
    }

    /**
     * Sorts the given list in place using AppInfo.compareTo, so the order is whatever that method
     * defines.
     */
    public static void sortApps(List<PadronaNoneruditely.AppInfo> appInfos) {
        Collections.sort(appInfos, new Comparator<PadronaNoneruditely.AppInfo>() {
            @Override
            public int compare(PadronaNoneruditely.AppInfo lhs,
                    PadronaNoneruditely.AppInfo rhs) {
                return lhs.compareTo(rhs);
            }
        });
    }

    @WorkerThread
    private static List<PadronaNoneruditely.AppInfo> getProxyAppInfos(Context context) {
        List<PadronaNoneruditely.AppInfo> result = new ArrayList<>();
        // 第一步，从 SP 里把被代理的应用从 SP 里读出来
        LinkedHashSet<String> names = loadProxyAppPackages(context);

        // 第二步，把包名转为 AppInfo
        if (names != null) {
            // A name is dropped at any of these steps: empty strings from the split, packages no
            // longer installed (getAppInfo returned null), and this app's own package.
            for (String packageName : names) {
                if (TextUtils.isEmpty(packageName)) {
                    continue;
                }
                PadronaNoneruditely.AppInfo appInfo = getAppInfo(packageName, context);
                if (appInfo == null) {
                    continue;
                }
                // 不能包含自己的包
                if (TextUtils.equals(appInfo.packageName, "com.ixretec.turbo.vpn")) {
                    continue;
                }
                if (TextUtils.isEmpty(appInfo.packageName)) {
                    continue;
                }
                // Stored apps are marked with proxied false, overriding the true that getAppInfo
                // sets.
                appInfo.proxied = false;
                result.add(appInfo);
            }
        }

        // 第三步，排序
        sortApps(result);
        return result;
    }

    /**
     * Returns the stored string unparsed, or null when nothing was ever saved; after an empty set
     * has been saved it returns the empty string.
     */
    @Nullable
    public static String getProxyAppsRaw(Context context) {
        // 第一步，从 SP 里把被代理的应用从 SP 里读出来
        PrefsStore store = new PrefsStore(context, PREFS_NAME);
        String disallowProxyApps = store.getString(KEY_PROXY_APPS);
        // 每个包名之间用\n连接
        StringBuilder localStringBuilder = new StringBuilder();
        localStringBuilder.append("get proxy apps details: ");
        localStringBuilder.append(disallowProxyApps);
        return disallowProxyApps;
    }

    /**
     * Joins the set in iteration order with newline separators, so {a, b} becomes a, newline, b. A
     * null or empty set writes an empty string, which loads back as no packages.
     */
    public static void saveProxyApps(Context context, LinkedHashSet<String> packages) {
        StringBuilder builder = new StringBuilder();
        if (packages != null && packages.size() != 0) {
            Object[] appInfos = packages.toArray();
            for (Object tempObj : appInfos) {
                if (tempObj instanceof String) {
                    String info = (String) tempObj;

                    // A separator is added only once the builder holds text, so no leading newline
                    // is written; if the first element is an empty string, the next element also
                    // gets none.
                    if (builder.toString().equals("")) {
                        builder.append(info);
                    } else {
                        builder.append("\n").append(info);
                    }
                }
            }
        }
        StringBuilder localStringBuilder1 = new StringBuilder();
        localStringBuilder1.append("set proxy apps details: ");
        localStringBuilder1.append(builder);
        PrefsStore store = new PrefsStore(context, PREFS_NAME);
        // The whole value is replaced, so the saved set is exactly the one passed in.
        store.putAll(new PrefsStore.Entry(KEY_PROXY_APPS, builder.toString()));
    }

    public interface Callback {
        /**
         * 代理应用，非代理应用
         */
        void onResult(Pair<List<PadronaNoneruditely.AppInfo>, List<PadronaNoneruditely.AppInfo>> result);
    }

    public interface ResultListener {
        void onResult(Map<String, String> map);
    }
}
