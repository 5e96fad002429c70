/*
 * Reads an asset into a string by copying it in 4 KB chunks and decoding it as UTF-8; any I/O
 * failure, a missing asset included, yields an empty string.
 */
package com.bribeza.base.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads an asset file as text; empty when it is missing.
 */
public class AssetReader {
    public static String readText(Context context, String name) {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            // Decoding happens only after every byte is collected, so a multi-byte character split
            // across two chunks stays whole.
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            return "";
        }
    }
}
