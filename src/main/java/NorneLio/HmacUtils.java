/*
 * Computes an HMAC with a caller-named algorithm and returns it as lowercase hex. One method signs
 * raw bytes and the other signs a string encoded as UTF-8; both use the same key setup and the
 * same hex loop. Each returns null when the input or secret is missing, or when one of the three
 * caught checked exceptions is raised.
 */
package NorneLio;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC 工具类
 */
public class HmacUtils {

    /**
     * HmacSHA256 算法名
     */
    public final static String HMAC_SHA256 = "HmacSHA256";

    /**
     * HmacMD5 算法名
     */
    public final static String HMAC_MD5 = "HmacMD5";

    @Nullable
    public static String hmacBytesToHex(String hmacName, @Nullable byte[] content, @Nullable String secret) {
        // An empty content array still produces a MAC; only null content or a null or empty secret
        // returns null here.
        if (content == null || TextUtils.isEmpty(secret)) return null;
        try {
            // The secret's UTF-8 bytes become the key, tagged with the same algorithm name that is
            // passed to Mac.getInstance.
            SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes("utf-8"), hmacName);
            Mac mac = Mac.getInstance(hmacName);
            mac.init(secretKey);
            byte[] result = mac.doFinal(content);
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                // Masking with 0xFF maps the signed byte to 0–255, so byte -1 gives "ff" rather
                // than "ffffffff"; a one-digit result such as 0x0a giving "a" gets a leading 0, so
                // every byte becomes exactly two characters.
                String temp = Integer.toHexString(0xFF & result[i]);
                if (temp.length() == 1) {
                    sb.append('0');
                }
                sb.append(temp);
            }
            // The hex string is twice the MAC length, e.g. 64 characters for the 32 bytes of
            // HmacSHA256.
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Reached only after one of the caught exceptions, whose stack trace has already been
        // printed.
        return null;
    }

    @Nullable
    public static String hmacStringToHex(String hmacName, @Nullable String content, @Nullable String secret) {
        // Unlike the byte variant, empty content also returns null here, not just null content.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(secret)) return null;
        try {
            SecretKeySpec secretKey = new SecretKeySpec(secret.getBytes("utf-8"), hmacName);
            Mac mac = Mac.getInstance(hmacName);
            mac.init(secretKey);
            // Content is UTF-8 encoded like the secret, so for non-empty text the result matches
            // hmacBytesToHex called with content.getBytes("utf-8").
            byte[] result = mac.doFinal(content.getBytes("utf-8"));
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < result.length; i++) {
                String temp = Integer.toHexString(0xFF & result[i]);
                if (temp.length() == 1) {
                    sb.append('0');
                }
                sb.append(temp);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
