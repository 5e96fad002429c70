package backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Test side of the backend stand-in: starts and stops it, putting the app's base URL back as it
 * was; waits for the app's asynchronous answers on the main looper, and points the app's base URL
 * at a port where nothing listens (the backend is down).
 */
public final class Backend {
    /** The base-URL setting before {@link #start}, put back by {@link #stop}. */
    private static String urlBefore;

    private Backend() {
    }

    public static BackendServer start() throws IOException {
        urlBefore = System.getProperty(BackendServer.URL_PROPERTY);
        return BackendServer.start();
    }

    /** Stops the backend and puts the base-URL setting back, for the test classes after this one. */
    public static void stop(BackendServer server) {
        server.stop();
        if (urlBefore == null) {
            System.clearProperty(BackendServer.URL_PROPERTY);
        } else {
            System.setProperty(BackendServer.URL_PROPERTY, urlBefore);
        }
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("no answer in 5 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    public static void down() throws IOException {
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty(BackendServer.URL_PROPERTY, "http://127.0.0.1:" + free.getLocalPort() + "/");
        }
    }
}
