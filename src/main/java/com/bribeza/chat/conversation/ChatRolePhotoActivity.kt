/*
 * Shows one picture full screen from the "url" extra, built in code as a black image view with a
 * "Save" label at the bottom end. Tapping the picture closes the screen. Saving first asks for
 * storage write permission through PermissionUtils, then saves the picture in the activity's
 * lifecycle scope. A toast appears only when that save returns without throwing.
 */
package com.bribeza.chat.conversation

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.PermissionUtils
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.R
import com.bribeza.chat.base.CommonActivity
import com.bribeza.chat.utils.PictureSaveUtil
import com.bumptech.glide.Glide
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/** Shows one picture of a role full screen; "Save" writes it to the gallery once storage may be written. */
class ChatRolePhotoActivity : CommonActivity() {
    /**
     * A missing extra gives an empty string, which Glide is then asked to load and which save()
     * passes on unchanged.
     */
    private val url by lazy { intent.getStringExtra("url") ?: "" }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val image = ImageView(this).apply {
            id = R.id.chat_photo_viewer_image
            setBackgroundColor(Color.BLACK)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { finish() }
        }
        // The label is added after the image, so in the FrameLayout it is drawn on top and stays
        // tappable over the full-size picture.
        val save = TextView(this).apply {
            id = R.id.chat_photo_viewer_save
            setText(R.string.chat_save)
            setTextColor(Color.WHITE)
            setOnClickListener { save() }
        }
        setContentView(FrameLayout(this).apply {
            addView(image)
            addView(save, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
        })
        Glide.with(this).load(url).into(image)
    }

    private fun save() {
        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .callback(object : PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    lifecycleScope.launch {
                        // runCatching keeps any failure of the save from reaching the activity, so
                        // a failed save shows nothing and only a normal return leads to the toast.
                        // The coroutine is cancelled together with the activity's lifecycle.
                        runCatching { PictureSaveUtil.saveImage(url) }
                            .onSuccess { ToastUtil.showToast(getString(R.string.chat_saved)) }
                    }
                }

                // A refusal does nothing: no message and no new request.
                override fun onDenied() {}
            })
            .request()
    }

    companion object {
        /**
         * Each value goes in as a string extra; only "url" is read back by this screen.
         */
        fun start(activity: Activity, url: String, roleId: String, from: String) {
            activity.startActivity(
                Intent(activity, ChatRolePhotoActivity::class.java)
                    .putExtra("url", url).putExtra("role_id", roleId).putExtra("from", from)
            )
        }
    }
}
