package core

import android.graphics.Bitmap

/**
 * Saves a bitmap under a file path.
 */
internal interface ImageSaver {
    suspend fun saveImage(bitmap: Bitmap, path: String)
}
