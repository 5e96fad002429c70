// Stand-in for okhttp3.Request and Request.Builder under the names the chat calls: hands on to the real OkHttp Request.
package okhttp3;

public final class BackcourtmanHyracidae_2 {
    final Request request;

    BackcourtmanHyracidae_2(Request request) {
        this.request = request;
    }

    /** body() */
    public MediatricesOscillancy_2 DorayHods() {
        RequestBody body = request.body();
        return body instanceof MediatricesOscillancy_2 ? (MediatricesOscillancy_2) body : null;
    }

    /** newBuilder() */
    public ShortcomingsMinimi_2 EeriestInanition() {
        return new ShortcomingsMinimi_2(request.newBuilder());
    }

    /** method() */
    public String GirosolsChurchyard() {
        return request.method();
    }

    /** Request.Builder */
    public static final class ShortcomingsMinimi_2 {
        private final Request.Builder builder;

        public ShortcomingsMinimi_2() {
            this(new Request.Builder());
        }

        ShortcomingsMinimi_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** url(String) */
        public ShortcomingsMinimi_2 MediatricesOscillancy(String url) {
            builder.url(url);
            return this;
        }

        /** header(String, String) */
        public ShortcomingsMinimi_2 ShortcomingsMinimi(String name, String value) {
            builder.header(name, value);
            return this;
        }

        /** post(RequestBody) */
        public ShortcomingsMinimi_2 WeldeZa(MediatricesOscillancy_2 body) {
            builder.post(body);
            return this;
        }

        /** build() */
        public BackcourtmanHyracidae_2 PeronosporaceaeVentriculitic() {
            return new BackcourtmanHyracidae_2(builder.build());
        }
    }
}
