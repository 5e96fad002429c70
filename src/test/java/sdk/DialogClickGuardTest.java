/*
 * Checks that DialogClickGuard forwards a click to its wrapped listener while the dialog's window
 * is attached, and drops clicks once that window detaches. The counter reads 1 after the first
 * click and stays at 1 after the second.
 */
package sdk;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class DialogClickGuardTest {

    @Test
    public void clicksAreForwardedUntilTheDialogWindowDetaches() {
        // This is an array so the lambda can increment a counter it could not reassign as a
        // captured local.
        int[] clicks = {0};
        DialogClickGuard guard = new DialogClickGuard((dialog, which) -> clicks[0]++);
        AlertDialog dialog = new AlertDialog.Builder(RuntimeEnvironment.getApplication()).setPositiveButton("OK", guard).create();
        // This binds the guard to this dialog, whose window detachment is triggered further down.
        guard.attach(dialog);

        guard.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[0]);

        // What the view root does when the dialog's window goes away.
        ReflectionHelpers.callInstanceMethod(dialog.getWindow().getDecorView().getViewTreeObserver(),
                "dispatchOnWindowAttachedChange", ClassParameter.from(boolean.class, false));
        guard.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, clicks[0]);
    }
}
