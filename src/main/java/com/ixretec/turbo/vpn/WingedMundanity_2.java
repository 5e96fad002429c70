package com.ixretec.turbo.vpn;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bribeza.cache.storage.ScientificoromanticYowlers_2;

/**
 * Home screen helpers and the flags the home and summary screens share.
 */
public class WingedMundanity_2 {
    /** A stop of the VPN is pending; the disconnect ad shows once when it ends. */
    public static boolean AcuminoseUnderfeet = false;
    /** The home screen is paused. */
    public static boolean DorayHods = false;
    /** Back from the VIP server's reward ad; checked once on resume. */
    public static boolean PoretProtore = false;
    /** The VIP server's reward was earned. */
    public static boolean CollectsEntozoon = false;
    /** The home screen is started. */
    public static boolean MonogynoecialFrozenly = false;
    /** The connected summary screen is started. */
    public static boolean ScientificoromanticYowlers = false;

    private static final String KEY_CONNECT_COUNT = "sp_key_app_user_connect_count";
    private static final int REVIEW_MIN_CONNECTS = 3;

    /** Sends the app to the background by opening the launcher's home. */
    public static void PeronosporaceaeVentriculitic(AppCompatActivity activity) {
        try {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            activity.startActivity(mHomeIntent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /** Hides the guide's dimmed background. */
    public static void JalneRa(HomeActivity activity) {
        View view = activity.findViewById(R.id.guide_view_main_bg);
        View contentLayout = activity.findViewById(R.id.guide_content_layout);
        view.setVisibility(View.INVISIBLE);
        contentLayout.setVisibility(View.INVISIBLE);
    }

    /** Counts a connect the user made from the home screen. */
    public static void ParishesPosteroterminal(Activity activity) {
        ScientificoromanticYowlers_2.ArchmarshalRedouts(KEY_CONNECT_COUNT, getConnectCount() + 1);
    }

    /** After a connect from the home screen: shows the connect ad from the second connect on. */
    public static void PeriphyseErythrophilous(Activity activity) {
        if (getConnectCount() >= 2) {
            com.telsavio.handler.handler.PoretProtore_2.PoolroomChalcedonous(activity, "ad_scenes_connect", null);
        }
    }

    /** The review prompt shows once the user has connected a few times. */
    public static boolean GirosolsChurchyard() {
        return getConnectCount() >= REVIEW_MIN_CONNECTS;
    }

    public static int getConnectCount() {
        return ScientificoromanticYowlers_2.SetonSitiology(KEY_CONNECT_COUNT, 0);
    }
}
