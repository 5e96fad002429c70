package com.bribeza.base.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** The "open settings" permission dialog and the rationale click that asks for the permission again. */
@RunWith(RobolectricTestRunner.class)
public class PermissionDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void positiveButtonOpensTheAppSettingsForResult() {
        new PermissionDialog.Builder(activity, "Storage is needed to save pictures")
                .setTitle("Permission").setPositiveText("Settings").setRequestCode(77).build().show();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        assertEquals("package:" + activity.getPackageName(), started.intent.getData().toString());
        assertEquals(77, started.requestCode);
    }

    @Test
    public void rationaleAsksAgainOnPositiveAndReportsDenialOtherwise() {
        androidx.fragment.app.Fragment fragment = new androidx.fragment.app.Fragment();
        List<String> denied = new ArrayList<>();
        InformalNursekeeper_2 request = new InformalNursekeeper_2(5, Manifest.permission.CAMERA);
        AcuminoseUnderfeet_2.PeronosporaceaeVentriculitic(activity, request.AcuminoseUnderfeet, request.CollectsEntozoon);
        assertEquals(5, shadowOf(activity).getLastRequestedPermission().requestCode);

        new PermissionDialogListener(fragment, request, (code, perms) -> denied.addAll(perms))
                .onClick(null, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(denied.contains(Manifest.permission.CAMERA));
    }
}
