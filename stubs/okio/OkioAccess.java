// Part of the okio.Buffer stand-in: lets the okhttp3 stand-ins reach the real Buffer behind it.
package okio;

public final class OkioAccess {
    private OkioAccess() {
    }

    public static Buffer buffer(ScientificoromanticYowlers_2 sink) {
        return sink.buffer;
    }
}
