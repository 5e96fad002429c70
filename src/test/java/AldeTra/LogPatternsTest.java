/*
 * Checks the line classifiers of LogPatterns, which tell a line that opens an HTTP request or
 * response apart from the END line that closes it. It also checks that ApiKeys derives both of its
 * host values from the app.backend.url system property, which the test sets and then clears in
 * finally so later tests see no override.
 */
package AldeTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LogPatternsTest {
    private final LogPatterns p = LogPatterns.INSTANCE;

    @Test
    public void requestAndResponseLinesStartAnExchange() {
        assertTrue(p.isRequestOrResponseLine("--> POST http://127.0.0.1:8080/api/cfg"));
        assertTrue(p.isRequestOrResponseLine("<-- 200 OK http://127.0.0.1:8080/api/cfg (12ms)"));
        // An END line starts with the same arrow as a request line, so the classifier has to
        // reject it even though the prefix matches.
        assertFalse(p.isRequestOrResponseLine("--> END POST (3-byte body)"));
        assertFalse(p.isRequestOrResponseLine("<-- END HTTP (5-byte body)"));
        assertFalse(p.isRequestOrResponseLine("Content-Type: application/json"));
    }

    @Test
    public void endLinesCloseIt() {
        assertTrue(p.isEndLine("--> END GET"));
        assertTrue(p.isEndLine("<-- END HTTP (5-byte body)"));
        assertFalse(p.isEndLine("--> GET http://127.0.0.1:8080/api/cfg"));
        assertFalse(p.isEndLine("<-- 200 OK http://127.0.0.1:8080/api/cfg (12ms)"));
    }

    @Test
    public void apiKeysNameTheBackendHosts() {
        System.setProperty("app.backend.url", "http://127.0.0.1:8099/");
        try {
            assertEquals("http://127.0.0.1:8099", ApiKeys.INSTANCE.httpTag());
            assertEquals("http://127.0.0.1:8099", ApiKeys.INSTANCE.httpKey());
        } finally {
            System.clearProperty("app.backend.url");
        }
    }
}
