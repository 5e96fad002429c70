package com.bribeza.networklibrary.common.util

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

/** The media type of request bodies that are encrypted before they go out. */
object EncryptedMediaType {
    private val encrypted: MediaType = "application/octet-stream; charset=utf-8".toMediaType()

    fun get(): MediaType = encrypted
}
