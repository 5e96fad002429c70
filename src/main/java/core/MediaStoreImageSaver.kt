package core

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.draratix.android.sdk.utility.DraraTixLog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * An image saver.
 *
 * On Android 10 and above, this uses MediaStore.
 *
 * @param context a [Context] object
 */
internal class MediaStoreImageSaver(
    private val context: Context
) : ImageSaver {

    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(IOException::class)
    override suspend fun saveImage(bitmap: Bitmap, path: String) {
        val sdkVersion = Build.VERSION.SDK_INT

        // Android 10+ writes through MediaStore on the caller's context; older versions save the
        // file directly on the IO dispatcher.
        if (sdkVersion >= Build.VERSION_CODES.Q) {
            saveImageToDownloads(path, bitmap)
        } else {
            withContext(Dispatchers.IO) {
                saveImageLegacy(bitmap, path)
            }
        }
    }

    /**
     * Saves a provided bitmap to the main Downloads directory.
     *
     * Android Q+ only.
     */
    @Throws(IOException::class)
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageToDownloads(
        path: String,
        bitmap: Bitmap
    ) {
        val downloadFile = File(path)
        val contentValues = ContentValues()
        // The file's name, without its folders, is used as the display name.
        contentValues.put(MediaStore.DownloadColumns.DISPLAY_NAME, downloadFile.name)
        // The bytes are always JPEG, whatever the path's extension.
        contentValues.put(MediaStore.DownloadColumns.MIME_TYPE, "image/jpeg")
        contentValues.put(
            MediaStore.DownloadColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS
        )

        val contentResolver = context.contentResolver
        // If the insert returns null, nothing is written and no scan runs.
        contentResolver.insert(
            MediaStore.Downloads.EXTERNAL_CONTENT_URI,
            contentValues
        )?.also { uri ->
            contentResolver.openOutputStream(uri)?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                stream.flush()
            }

            // The scan is given the original file path, not the MediaStore URI.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(downloadFile.toString()),
                null,
                ::logScan
            )
        }
    }

    /**
     * Saves a provided bitmap as a JPEG file at the given path and scans it.
     *
     * Below Android Q.
     */
    @Throws(IOException::class)
    private fun saveImageLegacy(bitmap: Bitmap, path: String) {
        val file = File(path)
        FileOutputStream(file).use { stream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            stream.flush()
        }

        MediaScannerConnection.scanFile(
            context,
            arrayOf(file.toString()),
            null,
            ::logScan
        )
    }

    internal companion object {
        /**
         * The scanned uri is ignored; only the path is logged.
         */
        private fun logScan(path: String, uri: Uri) {
            DraraTixLog.d("Scanned media file: -> $path")
        }
    }
}
