/*
 * Checks that HmacUtils returns an HMAC as lowercase hex for a string or a byte array. It returns
 * null instead of throwing on an empty key, empty text, null bytes or an unknown algorithm name.
 */
package NorneLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HmacUtilsTest {
    private static final String TEXT = "The quick brown fox jumps over the lazy dog";

    @Test
    public void hmacAsLowercaseHex() {
        // The SHA-256 result is 64 hex characters for its 32 bytes and the MD5 one is 32 for 16
        // bytes, all lowercase.
        assertEquals("f7bc83f430538424b13298e6aa6fb143ef4d59a14946175997479dbc2d1a3cd8",
                HmacUtils.hmacStringToHex(HmacUtils.HMAC_SHA256, TEXT, "key"));
        assertEquals("80070713463e7749b90c2dc24911e275",
                HmacUtils.hmacBytesToHex(HmacUtils.HMAC_MD5, TEXT.getBytes(StandardCharsets.UTF_8), "key"));
    }

    @Test
    public void badInputGivesNull() {
        assertNull(HmacUtils.hmacStringToHex(HmacUtils.HMAC_SHA256, TEXT, ""));
        assertNull(HmacUtils.hmacStringToHex(HmacUtils.HMAC_SHA256, "", "key"));
        assertNull(HmacUtils.hmacBytesToHex(HmacUtils.HMAC_SHA256, null, "key"));
        // No algorithm of that name exists, so the lookup fails and null comes back.
        assertNull(HmacUtils.hmacBytesToHex("HmacNone", new byte[1], "key"));
    }
}
