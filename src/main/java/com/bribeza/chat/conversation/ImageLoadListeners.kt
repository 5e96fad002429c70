/*
 * Glide callbacks for the photo and video rows of the chat list. The listeners pause and hide the
 * loading animation on both outcomes and show the reload view on failure. The targets put the
 * finished bitmap into the row's image view.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemPhotoBinding
import DysphoniaUnconciliated.ChatItemVideoBinding
import android.graphics.Bitmap
import androidx.core.view.isVisible
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/** Photo row: the loading animation stops either way; a failure shows the reload view. */
class PhotoLoadListener(private val binding: ChatItemPhotoBinding, private val adapter: ConversationChatAdapter) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(e: Exception?, model: Any?, isFirstResource: Boolean): Boolean {
        binding.chatPhotoLoading.pauseAnimation()
        binding.chatPhotoLoading.isVisible = false
        binding.chatPhotoReload.isVisible = true
        // Returning false marks the failure as not consumed by this listener, so the load goes on
        // to its normal failure handling.
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any?, isFirstResource: Boolean): Boolean {
        binding.chatPhotoLoading.pauseAnimation()
        binding.chatPhotoLoading.isVisible = false
        // Only the animation is touched here; the picture itself is set by PhotoTarget.
        return false
    }
}

/** Photo row: shows the loaded picture. */
class PhotoTarget(private val binding: ChatItemPhotoBinding) : Target<Bitmap> {
    override fun onResourceReady(resource: Bitmap) = binding.chatPhotoImage.setImageBitmap(resource)

    /**
     * The failure display is left to PhotoLoadListener, which shows the reload view.
     */
    override fun onLoadFailed() {}
}

/** Video row: the loading animation stops either way; a failure shows the reload view. */
class VideoLoadListener(private val binding: ChatItemVideoBinding, private val adapter: ConversationChatAdapter) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(e: Exception?, model: Any?, isFirstResource: Boolean): Boolean {
        binding.chatVideoLoading.pauseAnimation()
        binding.chatVideoLoading.isVisible = false
        binding.chatVideoReload.isVisible = true
        // Unlike the photo row, the play button is hidden too, so a video without a thumbnail
        // offers only reload.
        binding.chatVideoPlay.isVisible = false
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any?, isFirstResource: Boolean): Boolean {
        binding.chatVideoLoading.pauseAnimation()
        binding.chatVideoLoading.isVisible = false
        return false
    }
}

/** Video row: shows the loaded thumbnail. */
class VideoTarget(private val binding: ChatItemVideoBinding) : Target<Bitmap> {
    /**
     * The thumbnail is shown as a still bitmap; playback is not started here.
     */
    override fun onResourceReady(resource: Bitmap) = binding.chatVideoThumb.setImageBitmap(resource)

    override fun onLoadFailed() {}
}
