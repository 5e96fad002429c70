/*
 * Downloads the whole picture into memory over HTTP on the IO dispatcher, then writes it to the
 * folder under a name that starts with the current time in milliseconds. Errors from the
 * connection or the write reach the caller.
 */
package com.bribeza.chat.utils

import android.os.Environment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Saves a picture from its URL into the shared Pictures folder, under "Chat". */
object PictureSaveUtil {
    fun folder(): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Chat")

    suspend fun saveImage(url: String): File = withContext(Dispatchers.IO) {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            val bytes = connection.inputStream.use { it.readBytes() }
            // Takes the last path part without the query, so ".../a/cat.png?x=1" gives "cat.png".
            // An empty part becomes "picture.png".
            val name = url.substringAfterLast('/').substringBefore('?').ifEmpty { "picture.png" }
            // The millisecond prefix keeps repeated saves of the same URL apart.
            val file = File(folder().apply { mkdirs() }, "${System.currentTimeMillis()}_$name")
            file.writeBytes(bytes)
            file
        } finally {
            connection.disconnect()
        }
    }
}
