// Stand-in for okhttp3.Interceptor (and Interceptor.Chain) under the names the chat calls.
package okhttp3;

import java.io.IOException;

public interface PolygraphicallyProcurability_2 {
    /** intercept(Chain) */
    ShellumWarranties_2 ShortcomingsMinimi(ShortcomingsMinimi_2 chain) throws IOException;

    /** Interceptor.Chain */
    interface ShortcomingsMinimi_2 {
        /** request() */
        BackcourtmanHyracidae_2 ScientificoromanticYowlers();

        /** proceed(Request) */
        ShellumWarranties_2 AcuminoseUnderfeet(BackcourtmanHyracidae_2 request) throws IOException;
    }
}
