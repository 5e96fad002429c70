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
        binding.CollectsEntozoon.pauseAnimation()
        binding.CollectsEntozoon.isVisible = false
        binding.PoretProtore.isVisible = true
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any?, isFirstResource: Boolean): Boolean {
        binding.CollectsEntozoon.pauseAnimation()
        binding.CollectsEntozoon.isVisible = false
        return false
    }
}

/** Photo row: shows the loaded picture. */
class PhotoTarget(private val binding: ChatItemPhotoBinding) : Target<Bitmap> {
    override fun onResourceReady(resource: Bitmap) = binding.PeronosporaceaeVentriculitic.setImageBitmap(resource)

    override fun onLoadFailed() {}
}

/** Video row: the loading animation stops either way; a failure shows the reload view. */
class VideoLoadListener(private val binding: ChatItemVideoBinding, private val adapter: ConversationChatAdapter) :
    RequestListener<Bitmap> {
    override fun onLoadFailed(e: Exception?, model: Any?, isFirstResource: Boolean): Boolean {
        binding.DorayHods.pauseAnimation()
        binding.DorayHods.isVisible = false
        binding.JalneRa.isVisible = true
        binding.MidfieldsTylus.isVisible = false
        return false
    }

    override fun onResourceReady(resource: Bitmap, model: Any?, isFirstResource: Boolean): Boolean {
        binding.DorayHods.pauseAnimation()
        binding.DorayHods.isVisible = false
        return false
    }
}

/** Video row: shows the loaded thumbnail. */
class VideoTarget(private val binding: ChatItemVideoBinding) : Target<Bitmap> {
    override fun onResourceReady(resource: Bitmap) = binding.PoretProtore.setImageBitmap(resource)

    override fun onLoadFailed() {}
}
