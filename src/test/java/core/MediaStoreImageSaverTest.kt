package core

import android.content.ContentUris
import android.graphics.Bitmap
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import kotlinx.coroutines.runBlocking
import network.NetworkController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class MediaStoreImageSaverTest {

    @Test
    fun savedImageIsDeclaredJpegWhateverTheExtension() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("png", "image/png")
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        val stored = ByteArrayOutputStream()
        shadowOf(context.contentResolver).registerOutputStream(
            ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), stored
        )

        DownloadHandler(context, NetworkController(context)).saveImage(bitmap, "/sdcard/Download/photo.png")

        val values = shadowOf(context.contentResolver).insertStatements.single().contentValues
        assertEquals("image/jpeg", values.getAsString(MediaStore.DownloadColumns.MIME_TYPE))
        assertTrue(stored.size() > 0)
    }

    @Test
    fun orientationFollowsTheRotationOfANaturallyPortraitScreen() {
        val activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, screenOrientation(activity))
        shadowOf(activity.windowManager.defaultDisplay).setRotation(android.view.Surface.ROTATION_180)
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT, screenOrientation(activity))
    }
}
