/*
 * Reports whether the app's internal files directory exists, resolving its absolute path on the
 * given dispatcher (IO by default) and storing it in filePath.
 */
package core

import android.content.Context
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultFileChecker(
    private val applicationContext: Context,
    private val ioDispatcher: CoroutineDispatcher
) : FileChecker {

    /**
     * Set only by fileExists; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var filePath: String

    constructor(applicationContext: Context) : this(applicationContext, Dispatchers.IO)

    override suspend fun fileExists(): Boolean {
        return File(
            withContext(ioDispatcher) {
                filePath = applicationContext.filesDir.absolutePath
                filePath
            }
        ).exists()
    }
}
