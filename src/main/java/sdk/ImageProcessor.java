/*
 * Declares a continuation-based bitmap operation that takes a name and may throw IOException.
 */
package sdk;

import android.graphics.Bitmap;

import java.io.IOException;

import kotlin.coroutines.Continuation;

public interface ImageProcessor {
    Object process(Bitmap bitmap, String name, Continuation continuation) throws IOException;
}
