// Stand-in for okhttp3.RequestBody under the name the chat calls: a RequestBody of the real OkHttp holding a string.
package okhttp3;

import java.io.IOException;

import okio.BufferedSink;
import okio.ScientificoromanticYowlers_2;

public final class MediatricesOscillancy_2 extends RequestBody {
    private final RequestBody body;

    private MediatricesOscillancy_2(RequestBody body) {
        this.body = body;
    }

    /** RequestBody.create(String, MediaType) */
    public static MediatricesOscillancy_2 PeronosporaceaeVentriculitic(String content, MediaType mediaType) {
        return new MediatricesOscillancy_2(RequestBody.create(content, mediaType));
    }

    /** contentType() */
    public MediaType PeronosporaceaeVentriculitic() {
        return contentType();
    }

    /** writeTo(Buffer) */
    public void WeldeZa(ScientificoromanticYowlers_2 sink) throws IOException {
        writeTo(okio.OkioAccess.buffer(sink));
    }

    @Override
    public MediaType contentType() {
        return body.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return body.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        body.writeTo(sink);
    }
}
