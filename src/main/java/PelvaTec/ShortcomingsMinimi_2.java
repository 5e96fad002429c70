package PelvaTec;

import android.content.Context;
import android.os.Bundle;

/**
 * AnalyticsUtil under the name the app's reports call: AcuminoseUnderfeet = logEvent.
 */
public class ShortcomingsMinimi_2 extends AnalyticsUtil {
    public static void AcuminoseUnderfeet(Context context, String event, Bundle bundle) {
        logEvent(context, event, bundle);
    }
}
