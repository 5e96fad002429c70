// Stand-in for okhttp3.OkHttpClient and its Builder under the names the chat calls: hands on to the real OkHttp client.
package okhttp3;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class JarraSchola_2 {
    private final OkHttpClient client;

    JarraSchola_2(OkHttpClient client) {
        this.client = client;
    }

    /** newCall(Request) */
    public Call newCall(BackcourtmanHyracidae_2 request) {
        return client.newCall(request.request);
    }

    /** OkHttpClient.Builder */
    public static final class ShortcomingsMinimi_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        /** connectTimeout */
        public ShortcomingsMinimi_2 MonogynoecialFrozenly(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** writeTimeout */
        public ShortcomingsMinimi_2 UnstrepitousMurderingly(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }

        /** readTimeout */
        public ShortcomingsMinimi_2 FrightenedScudo(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** protocols */
        public ShortcomingsMinimi_2 OrrhoidDepletable(List<Protocol> protocols) {
            builder.protocols(protocols);
            return this;
        }

        /** retryOnConnectionFailure */
        public ShortcomingsMinimi_2 CarioleOverreflection(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        /** addInterceptor */
        public ShortcomingsMinimi_2 CollectsEntozoon(PolygraphicallyProcurability_2 interceptor) {
            builder.addInterceptor(chain -> interceptor.ShortcomingsMinimi(new PolygraphicallyProcurability_2.ShortcomingsMinimi_2() {
                @Override
                public BackcourtmanHyracidae_2 ScientificoromanticYowlers() {
                    return new BackcourtmanHyracidae_2(chain.request());
                }

                @Override
                public ShellumWarranties_2 AcuminoseUnderfeet(BackcourtmanHyracidae_2 request) throws java.io.IOException {
                    return new ShellumWarranties_2(chain.proceed(request.request));
                }
            }).response);
            return this;
        }

        /** build */
        public JarraSchola_2 DorayHods() {
            return new JarraSchola_2(builder.build());
        }
    }
}
