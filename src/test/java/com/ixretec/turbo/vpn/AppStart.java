/*
 * Starts the app under Robolectric as a launcher would, after bringing up a local backend, then
 * reports what the first screen shows and can drive taps named in system properties. start() takes
 * the Application that Robolectric built from the manifest, and launch() resolves and sets up the
 * launcher activity. The main looper is then advanced three seconds of virtual time so that
 * delayed start-up posts run. collectTexts then walks the decor view and prints each visible,
 * non-empty text. The screenshot step may fail without failing the run, and tap() reuses the same
 * application and activity, so it runs only after launch.
 */
package com.ixretec.turbo.vpn;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The README start command: starts the program as Android does (the manifest's Application, then
 * the activity of its MAIN/LAUNCHER intent), prints the texts of the visible screen and saves a
 * screenshot to target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The app's backend stand-in, started before the Application so that its start-up requests reach it. */
    @BeforeClass
    public static void startBackend() throws Exception {
        backend.BackendServer.start();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = launch(app);
        // idleFor runs every task due within three virtual seconds, so work posted with a delay
        // during create and resume has happened before the texts are read; without it only
        // already-due tasks would have run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // The decor view is the window's root, so texts in the toolbar as well as in the content
        // area are collected.
        View root = activity.getWindow().getDecorView();
        StringBuilder out = new StringBuilder();
        out.append("Application: ").append(app.getClass().getName()).append('\n');
        out.append("Launcher activity: ").append(activity.getClass().getName()).append('\n');
        out.append("Visible texts:\n");
        collectTexts(root, out);
        System.out.println(out);

        File shot = new File("target/app-start.png");
        try {
            // EXACTLY specs fix the root at 1080 by 1920 whatever the simulated display reports,
            // and layout gives it bounds matching the bitmap; without both steps the drawing would
            // have no size to fill.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream fos = new FileOutputStream(shot)) {
                // PNG is lossless, so the quality argument of 100 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("Screenshot: " + shot.getAbsolutePath());
        } catch (Throwable t) {
            System.out.println("Screenshot not saved (native graphics unavailable here): " + t);
        }
        tap(app, activity);
    }

    /**
     * Taps the views named by setting "app.taps" (view id names, comma-separated) one after the other,
     * letting 15 s pass after each, and prints the toast, the screens opened and the texts shown.
     * Setting "app.network=off" takes the device's network away first; "app.traffic" (bytes a second)
     * is the device's traffic meanwhile, which the VPN engine reports as the tunnel's.
     */
    private static void tap(Application app, Activity activity) throws Exception {
        // A null active network makes the connectivity manager report no network to the app, and
        // this happens before the first tap.
        if ("off".equals(System.getProperty("app.network"))) {
            shadowOf((android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        }
        // Integer.getInteger yields 0 when the property is missing or not a number, and with 0 the
        // traffic counters stay where they are.
        int traffic = Integer.getInteger("app.traffic", 0);
        int sent = 0;
        // An empty or missing property splits into one empty string, which the trim check skips;
        // names are trimmed, so "a, b" taps a and then b.
        for (String name : System.getProperty("app.taps", "").split(",")) {
            if (name.trim().isEmpty()) {
                continue;
            }
            // The view id is looked up by its resource name in the app's own package, and the tap
            // goes to the launcher activity, not to any screen opened since.
            activity.findViewById(app.getResources().getIdentifier(name.trim(), "id", app.getPackageName())).performClick();
            StringBuilder out = new StringBuilder("After a tap on " + name.trim() + ":\n");
            java.util.List<Activity> opened = new java.util.ArrayList<>();
            // Each simulated second adds the traffic rate to a running total that is never reset
            // between taps: a quarter is reported as sent and the rest as received. With
            // app.traffic=1000, after two seconds the total is 2000, giving 500 sent and 1500
            // received.
            for (int second = 0; second < 15; second++) {
                sent += traffic;
                org.robolectric.shadows.ShadowTrafficStats.setTotalTxBytes(sent / 4);
                org.robolectric.shadows.ShadowTrafficStats.setTotalRxBytes(sent - sent / 4);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // The started-activity queue is drained every second. Intents with no component,
                // and any that restart the launcher activity's own class, are skipped; each other
                // one is built and set up so that its texts can be printed.
                for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                    if (i.getComponent() != null && !i.getComponent().getClassName().equals(activity.getClass().getName())) {
                        opened.add(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get());
                    }
                }
            }
            out.append("  toast: ").append(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()).append('\n');
            for (Activity screen : opened) {
                out.append("Opened ").append(screen.getClass().getName()).append(":\n");
                collectTexts(screen.getWindow().getDecorView(), out);
            }
            out.append(activity.getClass().getSimpleName()).append(":\n");
            collectTexts(activity.getWindow().getDecorView(), out);
            System.out.println(out);
        }
    }

    /** Builds and starts the activity that the manifest declares as MAIN/LAUNCHER. */
    public static Activity launch(Application app) throws ClassNotFoundException {
        // getLaunchIntentForPackage resolves the manifest activity that has the MAIN action and
        // LAUNCHER category.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, post-create, resume and visible, so its
        // views exist when this returns.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Walks depth-first in child-index order. A view that is not VISIBLE is skipped together with
     * its whole subtree, and TextView subclasses such as buttons are included.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
