package backend;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

/**
 * Test side of the backend stand-in: waits for the app's asynchronous answers on the main looper,
 * and points the app's base URL at a port where nothing listens (the backend is down).
 */
public final class Backend {
    private Backend() {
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
