package sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogClickGuardTest {

    @Test
    public void clicksAreForwardedUntilTheDialogWindowDetaches() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] clicks = {0};
        DialogClickGuard guard = new DialogClickGuard((dialog, which) -> clicks[0]++);
        AlertDialog dialog = new AlertDialog.Builder(activity).setPositiveButton("OK", guard).create();
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        guard.attach(dialog);

        guard.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[0]);

        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        guard.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[0]);
    }
}
