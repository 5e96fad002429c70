/*
 * Drives the permission dialogs through Robolectric. The positive button of a dialog from
 * PermissionDialog.Builder should open this app's details settings screen for result.
 * PermissionDialogListener, attached to an ordinary AlertDialog's buttons, should ask for its
 * permission again on the positive button and pass the permissions to its denial callback on the
 * negative one. Each test idles the main looper after a click before reading what was started or
 * requested.
 */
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

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void positiveButtonOpensTheAppSettingsForResult() {
        new PermissionDialog.Builder(activity, "Storage is needed to save pictures")
                .setTitle("Permission").setPositiveText("Settings").setRequestCode(77).build().show();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started.intent.getAction());
        // The settings screen is opened for this app's own package, written as a package: URI.
        assertEquals("package:" + activity.getPackageName(), started.intent.getData().toString());
        // The request code given to the builder comes back on the started intent.
        assertEquals(77, started.requestCode);
    }

    @Test
    public void rationaleAsksAgainOnPositiveAndReportsDenialOtherwise() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment at once, so the listener can request permissions through
        // it straight away.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "rationale").commitNow();
        List<String> denied = new ArrayList<>();
        // Request code 5 for CAMERA. The lambda collects denied permissions so the test can tell
        // the two paths apart.
        PermissionDialogListener listener = new PermissionDialogListener(fragment,
                new PermissionRequestSpec(5, Manifest.permission.CAMERA), (code, perms) -> denied.addAll(perms));
        AlertDialog rationale = new AlertDialog.Builder(host).setMessage("The camera is needed")
                .setPositiveButton("Allow", listener).setNegativeButton("Deny", listener).show();
        rationale.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request went out through the host activity with the spec's request code, and no
        // denial was reported.
        assertEquals(5, shadowOf(host).getLastRequestedPermission().requestCode);
        assertTrue(denied.isEmpty());

        // A second dialog uses the same listener. Its negative button must report CAMERA as
        // denied.
        new AlertDialog.Builder(host).setPositiveButton("Allow", listener).setNegativeButton("Deny", listener).show()
                .getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(denied.contains(Manifest.permission.CAMERA));
    }
}
