package core

import android.content.Context
import android.webkit.URLUtil
import java.text.SimpleDateFormat
import java.util.Date
import network.NetworkController

internal class DownloadHandler(
    context: Context,
    private val toastHandlerHandler: ToastHandler,
    private val networkController: NetworkController,
    private val saveImage: ImageSaver
) : ToastHandler by toastHandlerHandler,
    ImageSaver by saveImage {

    /**
     * Default wiring with DefaultToastHandler and a MediaStore-backed saver.
     */
    constructor(context: Context, networkController: NetworkController) : this(
        context,
        DefaultToastHandler(),
        networkController,
        MediaStoreImageSaver(context)
    )

    internal companion object {
        /**
         * Generate a reasonable filename using the download URL.
         *
         * @param url URL used to generate the filename.
         *
         * @return String Reasonable filename based on the provided URL.
         */
        fun generateFileName(url: String): String {
            val fileName = URLUtil.guessFileName(url, null, null)
            return try {
                // Inserts a timestamp before the extension, so photo.jpg becomes
                // photo-yyyyMMdd_HHmmss.jpg; a name without a dot gets the whole name repeated
                // after the timestamp.
                fileName.substringBeforeLast('.') + "-" + SimpleDateFormat(
                    "yyyyMMdd_HHmmss"
                ).format(Date()) + "." + fileName.substringAfterLast('.')
            } catch (e: Exception) {
                fileName
            }
        }
    }
}
