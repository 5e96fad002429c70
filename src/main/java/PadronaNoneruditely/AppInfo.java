package PadronaNoneruditely;

import android.graphics.drawable.Drawable;

/**
 * One installed app of the per-app proxy list: icon, package, label, version, and proxied = the
 * app goes through the VPN (false for the stored, left-out apps). Ordered by label.
 */
public class AppInfo implements Comparable<AppInfo> {
    public Drawable icon;
    public String packageName;
    public String label;
    public String versionName;
    public int versionCode;
    public boolean proxied;

    @Override
    public int compareTo(AppInfo other) {
        String a = label == null ? "" : label;
        String b = other.label == null ? "" : other.label;
        return a.compareToIgnoreCase(b);
    }
}
