/*
 * Exercises the home screen's navigation drawer and the screens its rows open. Each test launches
 * home through AppStart.launch and taps a row with tapDrawerRow. next() then turns the intent that
 * this activity started into a live screen. The screen is checked against data the test prepares
 * first: installed packages, share targets registered with the package manager, or stored
 * proxy-app choices. idleUntil covers work done on background threads by alternating real sleeps
 * with main-looper idles. Recorded started intents are consumed as they are read, so an intent is
 * never returned twice.
 */
package com.ixretec.turbo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixretec.turbo.vpn.common.appproxy.ProxyAppsActivity;
import com.ixretec.turbo.vpn.common.appproxy.ProxyAppsHelper;
import com.ixretec.turbo.vpn.common.more.AboutActivity;
import com.ixretec.turbo.vpn.common.more.faq.FAQActivity;
import com.ixretec.turbo.vpn.common.more.share.ShareActivity;
import com.ixretec.turbo.vpn.common.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashSet;

/**
 * The home screen's drawer and the screens it opens, each doing its job on input made for the run.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /** Opens home, taps the menu button and the drawer row with this label; returns home. */
    private static Activity tapDrawerRow(int label) throws Exception {
        // Every call launches a new home activity, so each test works on its own home screen.
        Activity home = AppStart.launch(RuntimeEnvironment.getApplication());
        // idle runs the tasks already due after setup before the menu button is used.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.menu_button).performClick();
        DrawerLayout drawer = home.findViewById(R.id.dl_drawer_main);
        // Checked with no idle after the click, so the drawer must report itself open at once.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ViewGroup rows = home.findViewById(R.id.rl_drawer_list);
        String text = home.getString(label);
        // Rows are matched by exact text against the label string resolved in the running locale;
        // each child is cast to TextView, so a row of another view type fails with a cast error.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text.contentEquals(((TextView) rows.getChildAt(i)).getText())) {
                rows.getChildAt(i).performClick();
                assertFalse(drawer.isDrawerOpen(GravityCompat.START));
                return home;
            }
        }
        throw new AssertionError("no drawer row " + text);
    }

    /** Builds the activity that the given one started last, from the intent it sent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // The class name is asserted before building, so a wrong target fails with both names
        // rather than with a later cast; a null intent means nothing was started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the sent intent passes its extras to the new screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (work finishing on a background thread). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds of a 20 ms real sleep plus a looper idle, about four seconds, after
        // which the assertion fails if the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void install(String packageName, String label) {
        // A minimal package is installed; nonLocalizedLabel is returned as the app's label without
        // any resource lookup.
        PackageInfo pkg = new PackageInfo();
        pkg.packageName = packageName;
        pkg.versionName = "1.0";
        pkg.applicationInfo = new ApplicationInfo();
        pkg.applicationInfo.packageName = packageName;
        pkg.applicationInfo.nonLocalizedLabel = label;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(pkg);
    }

    private static String rowLabel(ViewGroup list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.proxy_app_name)).getText().toString();
    }

    @Test
    public void drawerShowsTheUserTheBackendSignedIn() throws Exception {
        // The server is started here and stopped in finally, so it does not outlive this test even
        // when an assertion fails.
        backend.BackendServer server = backend.BackendServer.start();
        try {
            Activity home = AppStart.launch(RuntimeEnvironment.getApplication());
            // Sign-in finishes off the main thread, so the test waits until a user has been stored
            // before opening the drawer.
            idleUntil(() -> com.bribeza.base.auth.SignedInUser.INSTANCE.get() != null);
            home.findViewById(R.id.menu_button).performClick();
            // The first device this backend sees is its first user.
            assertEquals("UID: 100001", ((TextView) home.findViewById(R.id.tv_drawer_uid)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void proxyAppsListsStoredFirstSavesToggleAndBackTellsHome() throws Exception {
        install("org.example.maps", "Maps");
        install("org.example.chat", "Chat");
        install("org.example.game", "Game");
        // Only the game package is stored before the screen opens, which makes the list start with
        // that app alone.
        ProxyAppsHelper.saveProxyApps(RuntimeEnvironment.getApplication(), new LinkedHashSet<>(Arrays.asList("org.example.game")));

        Activity home = tapDrawerRow(R.string.menu_app_proxy);
        ProxyAppsActivity proxy = next(home, ProxyAppsActivity.class);
        // A hidden progress bar marks that loading the app list has finished.
        idleUntil(() -> proxy.findViewById(R.id.app_proxy_progress_bar).getVisibility() == View.GONE);
        ViewGroup list = proxy.findViewById(R.id.app_proxy_list);
        // With stored apps the list starts with them only; the menu switches to all apps, stored first.
        assertEquals(1, list.getChildCount());
        assertEquals("Game", rowLabel(list, 0));
        // performIdentifierAction fires the switch menu item as a tap on it would.
        proxy.getToolbar().getMenu().performIdentifierAction(R.id.app_proxy_menu_switch, 0);
        assertEquals(Arrays.asList("Game", "Chat", "Maps"), Arrays.asList(rowLabel(list, 0), rowLabel(list, 1), rowLabel(list, 2)));
        assertEquals(3, list.getChildCount());

        // Tapping row 1 (Chat) adds it, and the raw store keeps the packages newline-separated in
        // the order they were chosen.
        list.getChildAt(1).performClick();
        assertEquals("org.example.game\norg.example.chat", ProxyAppsHelper.getProxyAppsRaw(proxy));
        // Switching back shows only the stored apps, which are now two.
        proxy.getToolbar().getMenu().performIdentifierAction(R.id.app_proxy_menu_switch, 0);
        assertEquals(2, list.getChildCount());

        // Back starts home again with a launch-source extra, and this checks that the extra
        // carries the value the screen sets.
        proxy.onBackPressed();
        Intent relaunch = shadowOf(proxy).getNextStartedActivity();
        assertEquals(3002, relaunch.getIntExtra("home_activity_launch_src", -1));
        // Resolving the intent confirms it reaches HomeActivity, whether it names the class or
        // targets it by action.
        assertEquals(HomeActivity.class.getName(), proxy.getPackageManager().resolveActivity(relaunch, 0).activityInfo.name);
        ((HomeActivity) home).onNewIntent(relaunch);
        assertEquals(home.getString(R.string.app_proxy_setting_changed_txt), ShadowToast.getTextOfLatestToast());
    }

    /** An app on the device that takes shared text. */
    private static void addShareTarget(String packageName, String activity, String label) {
        // The target is registered only for ACTION_SEND with type text/plain, so a query with
        // another action or type will not list it.
        ResolveInfo ri = new ResolveInfo();
        ri.nonLocalizedLabel = label;
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = packageName;
        ri.activityInfo.name = activity;
        ri.activityInfo.applicationInfo = new ApplicationInfo();
        ri.activityInfo.applicationInfo.packageName = packageName;
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(send, ri);
    }

    private static View rowWithLabel(ViewGroup list, String label) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row is identified by the text of its app-name view.
            if (label.contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.invite_app_tv)).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no share row " + label);
    }

    @Test
    public void shareListsTextTargetsSharesInviteLinkAndCopies() throws Exception {
        addShareTarget("com.whatsapp", "com.whatsapp.ContactPicker", "WhatsApp");
        addShareTarget("org.telegram.messenger", "org.telegram.messenger.ShareActivity", "Telegram");

        ShareActivity share = next(tapDrawerRow(R.string.menu_share), ShareActivity.class);
        idleUntil(() -> share.findViewById(R.id.faq_progressbar).getVisibility() == View.GONE);
        ViewGroup list = share.findViewById(R.id.faq_list);
        // Copy and more always; of the channels the device's apps, only those installed.
        assertEquals(4, list.getChildCount());
        // The expected invite is the formatted message around the store link for this package,
        // built the same way for each target and for the copy row.
        String invite = share.getString(R.string.invite_friend_msg, "https://play.google.com/store/apps/details?id=" + share.getPackageName());

        rowWithLabel(list, "WhatsApp").performClick();
        // The click starts a chooser that wraps a send intent pinned to the target's package.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(invite, sent.getStringExtra(Intent.EXTRA_TEXT));
        rowWithLabel(list, "Telegram").performClick();
        assertEquals("org.telegram.messenger", ((Intent) shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getPackage());

        // The copy row's label comes from resources, and the tap must put the invite on the
        // clipboard and show the copy toast.
        rowWithLabel(list, share.getString(R.string.invite_friends_via_copy)).performClick();
        ClipboardManager clipboard = (ClipboardManager) share.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(invite, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(share.getString(R.string.share_copy_link_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faqListsQuestionsFirstExpandedAndTapTogglesAnswer() throws Exception {
        FAQActivity faq = next(tapDrawerRow(R.string.menu_faq), FAQActivity.class);
        ViewGroup list = faq.findViewById(R.id.recyler_fqa_list);
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
        // An extra idle after the list becomes visible lets rows bound in that pass be attached
        // and laid out.
        shadowOf(Looper.getMainLooper()).idle();

        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        // There is one row per entry of the questions array, and the loading view is gone once
        // they show.
        assertEquals(questions.length, list.getChildCount());
        assertEquals(View.GONE, faq.findViewById(R.id.wl_loading).getVisibility());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(questions[0], ((TextView) first.findViewById(R.id.faq_question_tv)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.faq_answer_tv).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.faq_answer_tv).getVisibility());

        // Each tap flips the tapped row's answer: the second row's answer opens, and the first's,
        // open at the start, closes.
        second.performClick();
        first.performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.faq_answer_tv).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.faq_answer_tv).getVisibility());
    }

    @Test
    public void toolbarArrowLeavesTheScreen() throws Exception {
        FAQActivity faq = next(tapDrawerRow(R.string.menu_faq), FAQActivity.class);
        // The arrow is the toolbar's navigation button, its first child.
        faq.getToolbar().getChildAt(0).performClick();
        // isFinishing is true once finish() has been called, which is how leaving the screen is
        // checked.
        assertTrue(faq.isFinishing());
    }

    /** The page a WebViewActivity shows. */
    private static String loadedUrl(WebViewActivity web) {
        // The WebView is taken as the first child of the content frame, which means it was set as
        // the whole content view.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        // getLastLoadedUrl reports the URL last passed to loadUrl.
        return shadowOf(page).getLastLoadedUrl();
    }

    @Test
    public void aboutShowsVersionOpensStorePageAndPrivacyLinksOpenLocalPages() throws Exception {
        Activity home = tapDrawerRow(R.string.menu_about);
        AboutActivity about = next(home, AboutActivity.class);
        assertEquals("Release 1.7.25", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.about_check_for_updates_layout).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the link is checked, so any store host passes if the link ends with this
        // package's details query.
        assertTrue(store.getDataString().endsWith("details?id=" + about.getPackageName()));

        about.findViewById(R.id.about_privacy_policy_layout).performClick();
        // About's privacy row opens the policy in the app's web screen, from the local backend's
        // app path.
        assertEquals("http://127.0.0.1:8089/static/app/privacy-policy.html", loadedUrl(next(about, WebViewActivity.class)));

        // The home screen's privacy link (shown at the first start) opens the same screen.
        TextView privacy = home.findViewById(R.id.tv_privacy);
        android.text.Spanned text = (android.text.Spanned) privacy.getText();
        // The first ClickableSpan is invoked directly, as a tap on the link text would; this link
        // loads a different path from the one About opens.
        text.getSpans(0, text.length(), android.text.style.ClickableSpan.class)[0].onClick(privacy);
        assertEquals("http://127.0.0.1:8089/static/privacy-policy.html", loadedUrl(next(home, WebViewActivity.class)));
    }
}
