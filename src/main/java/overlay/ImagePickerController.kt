package overlay

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.draratix.android.sdk.utility.DraraTixLog

import core.ImageCapturedListener

/**
 * Controller which handles displaying the image picker to the user
 *
 * @property REQUEST_IMAGE_CAPTURE the integer used to represent the request for
 * launching the image picker
 */
public class ImagePickerController : ImagePicker {
    /**
     * Displays the Image Picker to the user.
     *
     * @param activity Activity to launch the image picker from.
     */
    override fun showImagePicker(activity: AppCompatActivity) {
        val galleryIntent = Intent(Intent.ACTION_GET_CONTENT)
        galleryIntent.addCategory(Intent.CATEGORY_OPENABLE)
        galleryIntent.type = "image/*"

        // A chooser asks the user each time instead of using a default app.
        val chooser = Intent(Intent.ACTION_CHOOSER)
        chooser.putExtra(Intent.EXTRA_INTENT, galleryIntent)
        chooser.putExtra(Intent.EXTRA_TITLE, "Image Chooser")

        // The result returns to the activity with this request code, which is then handed to
        // processActivityResult.
        activity.startActivityForResult(chooser, REQUEST_IMAGE_CAPTURE)
    }

    /**
     * Processes the activity result after the image picker is dismissed
     *
     * @param context [Android Context](https://developer.android.com/reference/android/content/Context)
     * @param requestCode The integer request code originally supplied to startActivityForResult(),
     * allowing you to identify who this result came from.
     * @param resultCode The integer result code returned by the child activity through its setResult().
     * @param data An Intent, which can return result data to the caller (various data can be attached to Intent "extras").
     */
    override suspend fun processActivityResult(context: Context?, requestCode: Int, resultCode: Int, data: Intent?, imageCallback: ImageCapturedListener) {
        // 1 matches REQUEST_IMAGE_CAPTURE. Other request codes are ignored and the callback is not
        // called.
        if (requestCode == 1) {
            DraraTixLog.d("processActivityResult REQUEST_IMAGE_CAPTURE returned with result code $resultCode")
            var imageUrl: String?

            if (resultCode != Activity.RESULT_OK) {
                // A cancelled or failed pick reports null.
                imageCallback.imageCaptured(null)
                return
            }

            try {
                // A null intent or an intent without data also reports null.
                imageUrl = data?.dataString
                imageCallback.imageCaptured(imageUrl)
            } catch (exception: Exception) {
                imageUrl = null
                // This also catches an exception thrown by the callback itself, which is then
                // called again with null.
                DraraTixLog.e("Problem processing activity result.", exception)
                imageCallback.imageCaptured(imageUrl)
            }
        }
    }

    companion object {
        private const val REQUEST_IMAGE_CAPTURE = 1
    }
}
