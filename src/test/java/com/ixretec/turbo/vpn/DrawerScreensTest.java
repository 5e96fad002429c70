package com.ixretec.turbo.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixretec.turbo.vpn.common.more.AboutActivity;
import com.ixretec.turbo.vpn.common.more.faq.FAQActivity;
import com.ixretec.turbo.vpn.common.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home screen's drawer and the screens it opens, each doing its job on input made for the run.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {

    /** Opens home, taps the menu button and the drawer row with this label; returns home. */
    private static Activity tapDrawerRow(int label) throws Exception {
        Activity home = AppStart.launch(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.menu_button).performClick();
        DrawerLayout drawer = home.findViewById(R.id.dl_drawer_main);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        ViewGroup rows = home.findViewById(R.id.rl_drawer_list);
        String text = home.getString(label);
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
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper until the condition holds (work finishing on a background thread). */
    private static void idleUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void faqListsQuestionsFirstExpandedAndTapTogglesAnswer() throws Exception {
        FAQActivity faq = next(tapDrawerRow(R.string.menu_faq), FAQActivity.class);
        ViewGroup list = faq.findViewById(R.id.recyler_fqa_list);
        idleUntil(() -> list.getVisibility() == View.VISIBLE);
        shadowOf(Looper.getMainLooper()).idle();

        String[] questions = faq.getResources().getStringArray(R.array.faq_questions);
        assertEquals(questions.length, list.getChildCount());
        assertEquals(View.GONE, faq.findViewById(R.id.wl_loading).getVisibility());
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);
        assertEquals(questions[0], ((TextView) first.findViewById(R.id.faq_question_tv)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.faq_answer_tv).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.faq_answer_tv).getVisibility());

        second.performClick();
        first.performClick();
        assertEquals(View.VISIBLE, second.findViewById(R.id.faq_answer_tv).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.faq_answer_tv).getVisibility());
    }

    @Test
    public void aboutShowsVersionOpensStorePageAndLocalPrivacyPage() throws Exception {
        AboutActivity about = next(tapDrawerRow(R.string.menu_about), AboutActivity.class);
        assertEquals("Release 1.7.25", ((TextView) about.findViewById(R.id.about_app_version_tv)).getText().toString());

        about.findViewById(R.id.about_check_for_updates_layout).performClick();
        Intent store = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=" + about.getPackageName()));

        about.findViewById(R.id.about_privacy_policy_layout).performClick();
        WebViewActivity web = next(about, WebViewActivity.class);
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://127.0.0.1:8089/static/app/privacy-policy.html", shadowOf(page).getLastLoadedUrl());
    }
}
