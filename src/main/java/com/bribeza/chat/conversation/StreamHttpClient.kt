/*
 * Builds and sends encrypted, signed POST requests to the chat API over one shared OkHttp client.
 * buildRequest wraps the params, turns them into JSON and tags the body with EncryptedMediaType.
 * SignInterceptor spots that media type, encrypts the body with a fresh random key, Base64-encodes
 * and signs it, and sends the key as X-Yolo-Auth. decryptLine takes that same value to decode each
 * Base64 line of the answer. RetryInterceptor re-runs a request that throws.
 */
package com.bribeza.chat.conversation

import android.text.TextUtils
import android.util.Base64

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.EncryptedMediaType
import com.bribeza.networklibrary.common.util.ValueListener
import com.bribeza.networklibrary.http.core.ClientToken

import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

import okio.Buffer

object StreamHttpClient {
    private const val connectTimeoutMillis = 10_000L
    private const val writeTimeoutMillis = 150_000L
    private const val readTimeoutMillis = 150_000L

    /**
     * Created on first access and shared afterwards. It uses HTTP/1.1 only, with 150 second read
     * and write timeouts and a 10 second connect timeout.
     */
    val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .writeTimeout(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .protocols(Collections.singletonList(Protocol.HTTP_1_1))
            .retryOnConnectionFailure(true)
            .addInterceptor(SignInterceptor())
            .build()
    }

    fun buildChatRequest(params: ChatParams): Request = buildRequest("/chat/chat_stream", params)

    /** Posts params to a chat API path; the request is encrypted and signed like buildChatRequest's. */
    fun buildRequest(path: String, params: Any): Request {
        // The body must keep EncryptedMediaType; with any other type SignInterceptor sends it as
        // plain JSON.
        val rawBody = RequestContent.wrap(params)
        val requestContent = GsonUtils.toJson(rawBody)
        return Request.Builder()
            .url("${PerperaEncyclopaedize.ChatApiUrls.baseUrl}$path")
            .header("Content-Type", "application/octet-stream")
            .post(requestContent.toRequestBody(EncryptedMediaType.get()))
            .build()
    }

    /** Decrypts one Base64 line of an answer with the request's X-Yolo-Auth value; null when it fails. */
    fun decryptLine(auth: String, line: String): String? =
        com.bribeza.networklibrary.common.util.cipher.BodyCipher.decrypt(
            null, auth, Base64.decode(line.trim(), Base64.NO_WRAP)
        )

    // Encrypts matching POST bodies with a per-request key and adds the auth headers.
    private class SignInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val req = chain.request()
            val body = req.body
            val builder = req.newBuilder()
            // A new 16-character key for each request. It both encrypts the body and is sent as
            // X-Yolo-Auth, so decryptLine needs this same value to read the answer.
            val auth = ValueListener.randomString(16)
            val method = req.method
            if (method == "POST") {
                val pBody = body?.contentType()
                // Only POSTs whose body media type equals EncryptedMediaType are rewritten. Other
                // requests keep their body untouched but still get both auth headers.
                if (body != null && pBody != null && pBody == EncryptedMediaType.get()) {
                    val sink = Buffer()
                    body.writeTo(sink)
                    val bytes = com.bribeza.networklibrary.common.util.cipher.BodyCipher.encrypt(Utils.getApp(),
                        auth,
                        sink.readByteString().utf8())
                    // DEFAULT inserts line breaks into long output. The signature below is
                    // computed over exactly this text, breaks included, and this text also becomes
                    // the new body.
                    val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    var sign = BaptismsInconsumable.RequestSigner.sign(
                        base64,
                        MeltaNia.ChatSignKey.signKey()
                    ) ?: ""
                    // The signer can yield null or empty; then the request goes out without an
                    // Authorization header rather than failing.
                    if (!TextUtils.isEmpty(sign)) {
                        builder.header("Authorization", sign)
                    }
                    builder.post(base64.toRequestBody(
                        EncryptedMediaType.get()))
                }
            }
            builder.header("X-Yolo-Auth", auth)
            builder.header("x-token", ClientToken.get())
            return chain.proceed(builder.build())
        }
    }

    // Retries a request that failed with an exception, up to maxRetries attempts in total.
    class RetryInterceptor : Interceptor {
        private val maxRetries = 2
        override fun intercept(chain: Interceptor.Chain): Response {
            // Attempts are numbered from 1. If the first call throws, retry 1 is under maxRetries
            // 2, so one more attempt runs with retry 2. If that also throws, the exception
            // propagates.
            return proceedWithRetry(chain, 1)
        }

        private fun closeAndRetry(
            chain: Interceptor.Chain,
            res: Response?,
            retry: Int
        ): Response {
            res?.body?.close()
            return proceedWithRetry(chain, retry + 1)
        }

        private fun proceedWithRetry(
            chain: Interceptor.Chain,
            retry: Int
        ): Response {
            // Only exceptions trigger a retry; any response that arrives is returned as is,
            // whatever its HTTP status.
            return try {
                chain.proceed(chain.request())
            } catch (e: Exception) {
                if (retry >= maxRetries) {
                    throw e
                }
                closeAndRetry(chain, null, retry)
            }
        }
    }

}
