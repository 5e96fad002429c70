// Stand-in for okio.Buffer under the name the chat calls (thin hand-on to the real Okio Buffer): only the members the app calls.
package okio;

public final class ScientificoromanticYowlers_2 {
    final Buffer buffer = new Buffer();

    /** readByteString */
    public ByteString AcrosticalRomancist() {
        return buffer.readByteString();
    }
}
