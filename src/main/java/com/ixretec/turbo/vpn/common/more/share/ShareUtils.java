/*
 * Builds and sends invite shares. loadShareTargets reads the channel list once from resource
 * arrays into the static shareTargets cache, and buildShareTargets matches those channels against
 * installed plain-text ACTION_SEND handlers; refreshShareTargets runs that on a new thread and
 * passes the result to the callbacks added through addListener. share formats a store link into a
 * message and routes it by the target's id to the clipboard, a system chooser, SMS, one of three
 * fixed messaging packages, or the activity matched earlier. skipPackages, filled while loading,
 * keeps channels already shown in the grid out of that chooser.
 */
package com.ixretec.turbo.vpn.common.more.share;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Telephony;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ShareUtils {
    private static final boolean enabled = true;
    public static final String PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=";

    public static String shareHost = "share-host.example";

    public static final String PATH_SEPARATOR = "/";

    /**
     * Channel ids compared with getPackageName() of a target. Copy and more come
     * only from resources, mail matches any known mail app, and the rest match installed
     * activities by name.
     */
    public static final String COPY_ID = "copy";
    public static final String MAIL_ID = "mail";
    public static final String SMS_ID = "sms";
    public static final String MORE_ID = "more";
    public static final String WHATSAPP_CONTACT_PICKER = "com.whatsapp.ContactPicker";
    public static final String TWITTER_DM_ACTIVITY = "com.twitter.android.DMActivity";
    public static final String MMS_PACKAGE = "com.android.mms";
    public static final String LINE_PACKAGE = "jp.naver.line.android";
    public static final String TELEGRAM_PACKAGE = "org.telegram.messenger";
    public static final String FACEBOOK_COMPOSER_HANDLER = "com.facebook.composer.shareintent.ImplicitShareIntentHandler";
    public static final String FACEBOOK_MESSENGER_HANDLER = "com.facebook.messenger.intents.ShareIntentHandler";
    public static final String IMO_ACTIVITY = "com.imo.android.imoim.activities.SharingActivity";
    public static final String HIKE_COMPOSE_ACTIVITY = "com.bsb.hike.ui.ComposeChatActivity";
    public static final String TWITTER_PACKAGE = "com.twitter.android";

    public static final String RESOURCE_SCHEME = "android.resource://";

    /**
     * Channel array layout: 0 id, 1 landing, 2 type, 3 app name, 4 enabled flag, 5 optional icon
     * resource; because index 4 is always read, arrays shorter than five entries are skipped.
     */
    private static final int FIELD_COUNT_MIN = 4;
    private static final int FIELD_COUNT_WITH_ICON = 6;
    private static final int FIELD_COUNT_ENABLED = 5;

    /**
     * True only while shareViaChooser runs, so a call made inside that window returns at once.
     */
    private static boolean sharingInProgress;
    /**
     * Set by the worker thread in refreshShareTargets and checked there so that a refresh already
     * running makes a new one return early.
     */
    private static boolean loadingTargets;
    /**
     * Filled only while empty, so the resources are read once; each build changes these same
     * objects, so icon, title and resolve info from an earlier build carry over.
     */
    private static List<ShareTarget> shareTargets = new ArrayList<>();
    /**
     * Matched by substring against activity names and packages, not by equality.
     */
    private static final ArrayList<String> MAIL_PACKAGES = new ArrayList<>();

    /**
     * Holds the id of every enabled channel; isSkipped checks chooser entries against these by
     * substring.
     */
    private static final List<String> skipPackages = new ArrayList<>();

    /**
     * Created lazily as a CopyOnWriteArrayList so the worker thread can iterate while other
     * threads add or remove.
     */
    private static List<ResultCallback<List<ShareTarget>>> listeners;

    static {
        MAIL_PACKAGES.add("com.android.mail");
        MAIL_PACKAGES.add("com.android.email");
        MAIL_PACKAGES.add("com.google.android.gm");
    }

    /**
     * Matches each configured channel against activities that accept a plain-text ACTION_SEND. A
     * channel is kept only if it ends up with a drawable from getIcon(), taken either
     * from its resource icon or from the matched activity. The id from
     * getPackageName() must not be null, because both contains() and the string
     * switch throw on null.
     */
    private static synchronized List<ShareTarget> buildShareTargets(Context context) {
        // Returns null, not an empty list, when no channel is configured or enabled.
        loadShareTargets(context);
        if(shareTargets==null||shareTargets.size()==0){
            return null;
        }
        // Null URI and empty text give a text/plain query, so only handlers of plain-text sends
        // are matched.
        List<ResolveInfo> resolves = IntentUtils.queryActivities(context, createShareIntent(context, null, ""), 0);

        List<ShareTarget> targets = new ArrayList<>();
        for (ShareTarget target : shareTargets) {
            for (ResolveInfo ri : resolves) {
                String rai = getActivityName(ri);
                // The break leaves only the mail-package loop, so the scan over resolves goes on
                // and a later matching mail activity replaces an earlier one.
                if (MAIL_ID.equals(target.getPackageName())) {
                    for (String mail_package : MAIL_PACKAGES) {
                        if (rai.contains(mail_package)) {
                            target.setIcon(ri.loadIcon(context.getPackageManager()));
                            target.setTitle(ri.loadLabel(context.getPackageManager()).toString());
                            target.setResolveInfo(ri);
                            break;
                        }
                    }
                } else {
                    // Substring match on the activity name, e.g. id "com.android.mms" matches any
                    // activity class under that package; the first match ends the scan.
                    if (rai.contains(target.getPackageName())) {
                        target.setIcon(ri.loadIcon(context.getPackageManager()));
                        target.setTitle(ri.loadLabel(context.getPackageManager()).toString());
                        target.setResolveInfo(ri);
                        break;
                    }
                }
            }
            // Runs after matching, so these resource titles replace any label taken from a matched
            // activity.
            switch (target.getPackageName()) {
                case COPY_ID:
                    target.setTitle(context.getResources().getString(MetaconidUnportrayed.R.string.invite_friends_via_copy));
                    break;
                case MORE_ID:
                    target.setTitle(context.getResources().getString(MetaconidUnportrayed.R.string.invite_friends_via_more));
                    break;

                case MMS_PACKAGE:
                    target.setTitle(context.getResources().getString(MetaconidUnportrayed.R.string.invite_friends_via_mms_1));
                    break;
            }
            // copy and more never match an activity, so they are kept only when their channel
            // array supplied an icon at index 5.
            if (target.getIcon() != null) {
                targets.add(target);
            }
        }

        return targets;
    }

    /**
     * Puts the bitmap into the shared image store to get a content URI; if the insert returns an
     * empty result, or no bitmap is given, it falls back to text/plain. share passes the formatted
     * message as both subject and text.
     */
    public static void shareToTelegram(Activity activity, Bitmap imgBitmap, String imgPath, String textString) {
        Intent shareIntent = new Intent("android.intent.action.SEND");
        shareIntent.setPackage(TELEGRAM_PACKAGE);
        if (imgBitmap != null) {
            String imgUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), imgBitmap, null, null);
            if(!TextUtils.isEmpty(imgUrl)){
                Uri imageUri = Uri.parse(imgUrl);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/*");
            }else {
                shareIntent.setType("text/plain");
            }
        } else {
            shareIntent.setType("text/plain");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, imgPath);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textString);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
    }


    private static Intent createShareIntent(Context context, Uri uri, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        if (uri != null) {
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setType("text/plain");
        }
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(MetaconidUnportrayed.R.string.feedback_mail_title));
        // NEW_TASK lets this intent be started from a non-Activity context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private static void copyToClipboard(@NonNull Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Runs on the caller's thread, which is the worker thread when reached from
     * refreshShareTargets, so listeners must move to the main thread before touching views.
     */
    private static void notifyListeners(List<ShareTarget> shareTargets) {
        if (listeners == null) {
            return;
        }
        for (ResultCallback<List<ShareTarget>> listener : listeners) {
            listener.onResult(shareTargets);
        }
    }

    public static void refreshShareTargets(@NonNull final Context context) {
        // Each call starts a new thread; buildShareTargets is synchronized, so builds never
        // overlap even when the flag check races.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (isLoadingTargets()) {
                    return;
                }
                loadingTargets = true;
                List<ShareTarget> shareTargets = buildShareTargets(context);
                notifyListeners(shareTargets);
                loadingTargets = false;
            }
        }).start();
    }

    /**
     * Same result as getShareUrl with these arguments.
     */
    public static String getShareLink(Context context, String landingUrl, String shareFrom) {
        String link = getShareUrl(context, landingUrl, shareFrom);
        return link;
    }

    /**
     * Same media handling as shareToTelegram, pinned to a fixed package; any exception while
     * building or starting is logged and the share is dropped.
     */
    private static void shareToWhatsApp(Activity activity, Bitmap imgbitmap, String imgPath,String textString){
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setPackage("com.whatsapp");
        try {
            if (imgbitmap != null) {
                String imgUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), imgbitmap, null, null);
                if(!TextUtils.isEmpty(imgUrl)){
                    Uri imageUri = Uri.parse(imgUrl);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.setType("image/*");
                }else {
                    shareIntent.setType("text/plain");
                }
            } else {
                shareIntent.setType("text/plain");
            }
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, imgPath);
            shareIntent.putExtra(Intent.EXTRA_TEXT, textString);
            activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For an activity-alias, targetActivity names the real class, so channel ids are matched
     * against the class that handles the intent.
     */
    private static String getActivityName(ResolveInfo ri) {
        String rai = ri.activityInfo.targetActivity;
        if (rai == null) {
            rai = ri.activityInfo.name;
        }
        return rai;
    }

    /**
     * ResourceType is suppressed because the typed arrays are read for ints and resource ids at
     * fixed indices.
     */
    @SuppressLint("ResourceType")
    private static synchronized void loadShareTargets(@NonNull Context context) {
        if (shareTargets != null && shareTargets.size() > 0) {
            return;
        }
        int id;
        id = MetaconidUnportrayed.R.array.invite_friends_channel_order;
        // The top-level array lists one resource id per channel array, and its order is the order
        // of the grid.
        TypedArray ta = context.getResources().obtainTypedArray(id);
        for (int i = 0, cnt = ta.length(); i < cnt; i++) {
            id = ta.getResourceId(i, 0);
            TypedArray channel = context.getResources().obtainTypedArray(id);
            int len = channel.length();
            if (len < FIELD_COUNT_MIN || len < FIELD_COUNT_ENABLED) {
                // Each channel array is recycled on every path, including skips, before the next
                // one is read.
                channel.recycle();
                continue;
            }
            // A zero at index 4 disables the channel.
            if (channel.getInt(4, 0) == 0) {
                channel.recycle();
                continue;
            }
            ShareTarget target = new ShareTarget();
            String packageName = channel.getString(0);
            // Added for every enabled channel, e.g. with the mail channel enabled, any chooser
            // entry whose activity name contains "mail" is dropped.
            skipPackages.add(packageName);
            target.setPackageName(packageName);
            target.setLanding(channel.getString(1));
            // The stored int is narrowed to a byte, so only its low eight bits survive.
            target.setType((byte) channel.getInt(2, 0));
            target.setAppName(channel.getString(3));

            if (len >= FIELD_COUNT_WITH_ICON) {
                id = channel.getResourceId(5, 0);
                target.setIcon(androidx.core.content.ContextCompat.getDrawable(context, id));
            }
            channel.recycle();
            shareTargets.add(target);
        }
        ta.recycle();
    }

    public static Uri getResourceUri(Context context, int id) {
        return Uri.parse(RESOURCE_SCHEME + context.getPackageName() + PATH_SEPARATOR + id);
    }

    public static void addListener(ResultCallback<List<ShareTarget>> listener) {
        if (listeners == null) {
            listeners = new CopyOnWriteArrayList<>();
        }
        // Duplicates are detected with equals, so adding the same callback twice registers it
        // once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Sends to the activity matched during buildShareTargets; when none matched, the resolve info
     * is null and nothing starts.
     */
    private static void shareToTarget(@NonNull Context context, ShareTarget target, Uri imageUri, String landingUrl) {
        Intent intent = createShareIntent(context, imageUri, landingUrl);
        ResolveInfo ri = target.getResolveInfo();

        if (ri != null && target.getPackageName().equals(MAIL_ID)) {
            for (String mail_package : MAIL_PACKAGES) {
                if (ri.activityInfo.packageName.contains(mail_package)) {
                    IntentUtils.startWithResolveInfo(context, intent, ri);
                    return;
                }
            }
        }

        if (ri != null) {
            IntentUtils.startWithResolveInfo(context, intent, ri);
        }
    }

    public static boolean hasFacebookTarget(Context context) {
        // The query sets no MIME type, unlike the text/plain query used when building targets.
        Intent intent = new Intent(Intent.ACTION_SEND);
        List<ResolveInfo> resolves = IntentUtils.queryActivities(context, intent, 0);

        for (ResolveInfo ri : resolves) {
            String rai = getActivityName(ri);
            // True as soon as any handler's activity name contains the fixed prefix below.
            if (rai.contains("com.facebook")) {
                return true;
            }
        }
        return false;
    }



    /**
     * Takes an activity name and returns true when it contains any enabled channel id, e.g.
     * "com.android.mms.ui.ComposeMessageActivity" contains "com.android.mms".
     */
    private static boolean isSkipped(@NonNull String packageName) {
        for (String skip : skipPackages) {
            if (packageName.contains(skip)) {
                return true;
            }
        }
        return false;
    }

    private static void shareViaSms(@NonNull Context context, String provider, String message) {
        // Acts only when provider equals SMS_ID; share always passes that value.
        if (SMS_ID.equals(provider)) {
            Uri smsUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsUri);
            try {
                // Pins the default SMS app when the platform reports one; otherwise any smsto:
                // handler may answer, and when none exists the toast is shown.
                String smsPackage = Telephony.Sms.getDefaultSmsPackage(context);
                if (smsPackage != null) {
                    intent.setPackage(smsPackage);
                }
                // sms_body is the extra key SMS apps read to prefill the message.
                intent.putExtra("sms_body", message);
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, MetaconidUnportrayed.R.string.invite_no_sms_client, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private static void shareViaChooser(@NonNull Context context, String shareTips, Uri imageUri, String landingUrl) {
        if (sharingInProgress) {
            return;
        }
        sharingInProgress = true;
        // The first handler that is not skipped is pinned on this intent and becomes the chooser's
        // main entry; the rest are offered through EXTRA_INITIAL_INTENTS.
        Intent intent = createShareIntent(context, imageUri, landingUrl);
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resInfo = pm.queryIntentActivities(intent, 0);
        // When no handler exists, nothing starts and only the flag reset below runs.
        if (!resInfo.isEmpty()) {
            List<Intent> targets = new ArrayList<>();
            List<LabeledIntent> intentList = new ArrayList<>();
            boolean setPackage = false;
            for (ResolveInfo resolveInfo : resInfo) {
                Intent tmp = new Intent("android.intent.action.SEND");
                tmp.setType(intent.getType());
                String packageName = resolveInfo.activityInfo.packageName;
                String activityName = getActivityName(resolveInfo);
                // Channels already offered in the grid are left out of the chooser.
                if (isSkipped(activityName)) {
                    continue;
                }
                if (!setPackage) {
                    setPackage = true;
                    intent.setPackage(packageName);
                }
                tmp.setPackage(packageName);
                targets.add(tmp);

                Intent targetedShareIntent = new Intent();
                targetedShareIntent.setComponent(new ComponentName(packageName, resolveInfo.activityInfo.name));
                targetedShareIntent.setAction(Intent.ACTION_SEND);
                targetedShareIntent.setType(intent.getType());
                targetedShareIntent.putExtra(Intent.EXTRA_TEXT, landingUrl);
                // The icon is a resource id of the handler's own package, which LabeledIntent
                // resolves through the given source package.
                intentList.add(new LabeledIntent(targetedShareIntent, packageName, resolveInfo.loadLabel(context.getPackageManager()), resolveInfo.icon));


            }
            LabeledIntent[] extraIntents = intentList.toArray(new LabeledIntent[intentList.size()]);
            Intent chooser = Intent.createChooser(intent, shareTips);
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, extraIntents);
            context.startActivity(chooser);
        }
        sharingInProgress = false;
    }

    static boolean isLoadingTargets() {
        return loadingTargets;
    }

    /**
     * The link fills the resource's first placeholder; a resource with no placeholder gives its
     * text unchanged.
     */
    private static String getFormattedString(Context context, @StringRes int id, String format) {
        return context.getResources().getString(id, format);
    }

    /**
     * Fixes an explicit component, then wraps it in a chooser; the media fallback is the same as
     * in shareToTelegram.
     */
    public static void shareToLine(Activity activity, Bitmap imgbitmap, String imgPath,String textString){
        ComponentName shareComponentName = new ComponentName(
                "jp.naver.line.android",
                "jp.naver.line.android.activity.selectchat.SelectChatActivity");
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        if (imgbitmap != null) {
            String imgUrl = MediaStore.Images.Media.insertImage(activity.getContentResolver(), imgbitmap, null, null);
            if(!TextUtils.isEmpty(imgUrl)){
                Uri imageUri = Uri.parse(imgUrl);
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setType("image/*");
            }else {
                shareIntent.setType("text/plain");
            }
        } else {
            shareIntent.setType("text/plain");
        }
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, imgPath);
        shareIntent.putExtra(Intent.EXTRA_TEXT, textString);
        shareIntent.setComponent(shareComponentName);
        activity.startActivity(Intent.createChooser(shareIntent, activity.getTitle()));
    }

    /**
     * Routing uses exact id equality; ids not listed here go to shareToTarget. imageUri is used
     * only for the chooser route and bitmap only for the three fixed messaging packages.
     */
    public static void share(@NonNull Activity activity, @NonNull ShareTarget shareTarget, Uri imageUri, Bitmap bitmap, @StringRes int format, String shareFrom) {
        // The link is built from the target's landing value and shareFrom, then formatted into the
        // message resource.
        String link = getShareLink(activity, shareTarget.getLanding(), shareFrom);
        String landingUrl = getFormattedString(activity, format, link);
        if (COPY_ID.equals(shareTarget.getPackageName())) {
            copyToClipboard(activity, landingUrl);
            Toast.makeText(activity, MetaconidUnportrayed.R.string.share_copy_link_tips, Toast.LENGTH_SHORT).show();
        } else if (MORE_ID.equals(shareTarget.getPackageName())) {
            shareViaChooser(activity, activity.getResources().getString(MetaconidUnportrayed.R.string.share_invite_more_title), imageUri, landingUrl);
        }else if(MMS_PACKAGE.equals(shareTarget.getPackageName())){
            shareViaSms(activity,SMS_ID, landingUrl);
        }else if(WHATSAPP_CONTACT_PICKER.equals(shareTarget.getPackageName())){
            shareToWhatsApp(activity, bitmap, landingUrl, landingUrl);
        }else if(LINE_PACKAGE.equals(shareTarget.getPackageName())){
            shareToLine(activity, bitmap, landingUrl, landingUrl);
        }else if(TELEGRAM_PACKAGE.equals(shareTarget.getPackageName())){
            shareToTelegram(activity, bitmap, landingUrl, landingUrl);
        }else {
            shareToTarget(activity, shareTarget, null, landingUrl);
        }
    }

    /**
     * Returns the store details link for this app, PLAY_STORE_URL followed by
     * context.getPackageName().
     */
    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String from, @Nullable String placementSuffix) {
        String placementString = TextUtils.isEmpty(placementSuffix) ? "" : "_" + placementSuffix;
        try {
            return PLAY_STORE_URL + context.getPackageName().toString();
        } catch (Exception e) {
            e.printStackTrace();
            return PLAY_STORE_URL + context.getPackageName().toString();
        }
    }

    @NonNull
    public static String getShareUrl(@NonNull Context context, @NonNull String from) {
        // Passes a null suffix, which getShareUrl treats like an empty one.
        return getShareUrl(context, from, null);
    }

    public static void removeListener(ResultCallback<List<ShareTarget>> listener) {
        // Nothing to remove when no listener was ever added.
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }
}
