/*
 * A Glide bitmap transformation that first center-crops the image to the requested output size. It
 * then rounds each of the four corners by its own radius, and every radius defaults to zero.
 */
package com.bribeza.chat.conversation

import android.graphics.Bitmap

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils

import java.security.MessageDigest

class RoundedCornersTransformation(
    private val topLeft: Float = 0f,
    private val topRight: Float = 0f,
    private val bottomRight: Float = 0f,
    private val bottomLeft: Float = 0f
) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val source = TransformationUtils.centerCrop(
            pool,
            toTransform,
            outWidth,
            outHeight
        )
        // Radii apply to the cropped bitmap, so they are in output pixels. For example, at
        // outWidth 200 a topLeft of 20 spans a tenth of the width.
        return TransformationUtils.roundedCorners(
            pool,
            source,
            topLeft,
            topRight,
            bottomRight,
            bottomLeft
        )
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // 可根据需要实现缓存 key 更新
    }
}
