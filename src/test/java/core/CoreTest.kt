/*
 * Robolectric tests of core helpers. They cover DownloadHandler's image save and file naming, and
 * the screen-orientation helper. They also cover ScopedEventPublisher's navigation events and the
 * parsing of decision replies, plus DefaultFileChecker and fromHtmlCompat. The resolver and
 * display shadows capture inserts and written bytes and set the rotation, so results can be
 * checked without a device.
 */
package core

import android.content.ContentUris
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.provider.MediaStore
import android.text.style.StyleSpan
import android.webkit.MimeTypeMap
import events.EventPublisher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.NetworkController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CoreTest {

    @Test
    fun savedImageIsDeclaredJpegWhateverTheExtension() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // Registering png makes the extension known, so the jpeg type below is not just a fallback
        // for an unknown extension.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val stored = ByteArrayOutputStream()
        // Registers a stream for the Downloads URI with id 1, which the shadow resolver gives the
        // first insert, so the written bytes are captured.
        shadowOf(context.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), stored
        )

        DownloadHandler(context, NetworkController(context)).saveImage(bitmap, "/sdcard/Download/photo.png")

        // single() also fails unless exactly one row was inserted.
        val values = shadowOf(context.contentResolver).insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.DownloadColumns.MIME_TYPE))
        assertEquals("photo.png", values.getAsString(MediaStore.DownloadColumns.DISPLAY_NAME))
        // Bytes in the captured stream show that the bitmap was encoded and written to the
        // inserted entry.
        assertTrue(stored.size() > 0)
    }

    @Test
    fun orientationFollowsTheRotationOfANaturallyPortraitScreen() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screenOrientation(activity))
        // On a display whose natural orientation is portrait, a 180-degree rotation maps to
        // reverse portrait.
        shadowOf(activity.windowManager.defaultDisplay).setRotation(android.view.Surface.ROTATION_180)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, screenOrientation(activity))
    }

    @Test
    fun navigationAttemptsArePublishedAndTheRepliesDecided() {
        val sent = mutableListOf<Pair<String, Map<String, Any>>>()
        // The reply is a var so each step can change what dispatchEvent returns; the handler
        // parses the JSON text.
        var reply: Any? = """{"decision":"NAVIGATION_REDIRECTED","url":"https://b.test/"}"""
        val handler = ScopedEventPublisher(object : EventPublisher {
            override fun dispatchEvent(eventName: String, params: Map<String, Any>): Any? {
                sent += eventName to params
                return reply
            }
        }, CoroutineScope(Dispatchers.Unconfined))

        assertEquals("https://b.test/", (handler.urlNavigationAttempt(true, "https://a.test/") as NavigationRedirected).url)
        assertEquals("urlNavigationAttempt" to mapOf("url" to "https://a.test/", "isMainFrame" to true), sent.last())

        reply = """{"decision":"NAVIGATION_BLOCKED"}"""
        // The event name is "shouldRedirectURL", spelled differently from the method name.
        assertEquals(NavigationBlocked, handler.shouldRedirectUrl("https://a.test/f.pdf", "application/pdf"))
        assertEquals("shouldRedirectURL" to mapOf("url" to "https://a.test/f.pdf", "mimeType" to "application/pdf"), sent.last())

        reply = null
        // A null reply gives a null decision.
        assertNull(handler.windowOpenAttempt("https://c.test/"))
        assertEquals("windowOpenAttempt" to mapOf("url" to "https://c.test/"), sent.last())
    }

    @Test
    fun unclearDecisionsAllowTheNavigation() {
        assertEquals(OpenOutsideApplication, """{"decision":"OPEN_OUTSIDE_APPLICATION"}""".parseNavigationDecision())
        // Missing data, an unknown decision and text that is not JSON all fall back to allowing
        // the navigation.
        assertEquals(NavigationAllowed, """{"decision":"NAVIGATION_REDIRECTED","url":null}""".parseNavigationDecision())
        assertEquals(NavigationAllowed, """{"decision":"SOMETHING_ELSE"}""".parseNavigationDecision())
        assertEquals(NavigationAllowed, "<html>".parseNavigationDecision())
    }

    @Test
    fun fileCheckerTellsWhetherTheFilesDirectoryExists() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        // The second checker below is built without a dispatcher, so it uses the constructor's
        // default.
        val checker = DefaultFileChecker(context, Dispatchers.Unconfined)
        assertTrue(checker.fileExists())
        assertEquals(context.filesDir.absolutePath, checker.filePath)

        // The override returns a directory under the cache that is never created, so fileExists is
        // false.
        val noFiles = object : ContextWrapper(context) {
            override fun getFilesDir() = File(context.cacheDir, "missing")
        }
        assertFalse(DefaultFileChecker(noFiles).fileExists())
    }

    @Test
    fun downloadNameGetsATimestampBeforeItsExtension() {
        val name = DownloadHandler.generateFileName("https://cdn.test/img/photo.jpg?size=2")
        // The query is dropped; the timestamp is eight digits, an underscore and six digits,
        // placed before ".jpg".
        assertTrue(name, Regex("""photo-\d{8}_\d{6}\.jpg""").matches(name))
    }

    @Test
    fun htmlIsParsedIntoStyledText() {
        val text = fromHtmlCompat("<b>Free</b> offer")
        assertEquals("Free offer", text.toString())
        // The bold span ends at 4, the length of "Free".
        assertEquals(4, text.getSpanEnd(text.getSpans(0, text.length, StyleSpan::class.java).single()))
    }
}
