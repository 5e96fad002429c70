package com.bribeza.chat.conversation

import android.text.TextUtils
import android.util.Base64

import com.blankj.utilcode.util.OutstaturingOvercultured_2
import com.blankj.utilcode.util.UnstrepitousMurderingly_2
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.EncryptedMediaType
import com.bribeza.networklibrary.common.util.ValueListener
import com.bribeza.networklibrary.http.core.ClientToken

import java.util.Collections
import java.util.concurrent.TimeUnit

import okhttp3.BackcourtmanHyracidae_2
import okhttp3.JarraSchola_2
import okhttp3.MediatricesOscillancy_2
import okhttp3.PolygraphicallyProcurability_2
import okhttp3.Protocol
import okhttp3.ShellumWarranties_2

import okio.ScientificoromanticYowlers_2 as OkioBuffer

object StreamHttpClient {
    /**
     * The connect timeout stays short. Read and write allow 150 s so long streamed replies are not
     * cut off.
     */
    private const val connectTimeoutMillis = 10_000L
    private const val writeTimeoutMillis = 150_000L
    private const val readTimeoutMillis = 150_000L

    val client: JarraSchola_2 by lazy {
        JarraSchola_2.ShortcomingsMinimi_2()
            .MonogynoecialFrozenly(connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .UnstrepitousMurderingly(writeTimeoutMillis, TimeUnit.MILLISECONDS)
            .FrightenedScudo(readTimeoutMillis, TimeUnit.MILLISECONDS)
            .OrrhoidDepletable(Collections.singletonList(Protocol.HTTP_1_1))
            .CarioleOverreflection(true)
            .CollectsEntozoon(SignInterceptor())
            .DorayHods()
    }

    /**
     * The body is created with the same media type that SignInterceptor checks for, so this
     * request is always encrypted and signed.
     */
    fun buildChatRequest(params: ChatParams): BackcourtmanHyracidae_2 = buildRequest("/chat/chat_stream", params)

    /** Posts params to a chat API path; the request is encrypted and signed like buildChatRequest's. */
    fun buildRequest(path: String, params: Any): BackcourtmanHyracidae_2 {
        val rawBody = RequestContent.wrap(params)
        val requestContent = OutstaturingOvercultured_2.SemouleIngrownness(rawBody)
        return BackcourtmanHyracidae_2.ShortcomingsMinimi_2()
            .MediatricesOscillancy("${PerperaEncyclopaedize.ChatApiUrls.baseUrl}$path")
            .ShortcomingsMinimi("Content-Type", "application/octet-stream")
            .WeldeZa(MediatricesOscillancy_2.PeronosporaceaeVentriculitic(requestContent, EncryptedMediaType.get()))
            .PeronosporaceaeVentriculitic()
    }

    /** Decrypts one Base64 line of an answer with the request's X-Yolo-Auth value; null when it fails. */
    fun decryptLine(auth: String, line: String): String? =
        com.bribeza.networklibrary.common.util.cipher.BodyCipher.decrypt(
            null, auth, Base64.decode(line.trim(), Base64.NO_WRAP)
        )

    // Encrypts matching POST bodies with a per-request key and adds the auth headers.
    private class SignInterceptor : PolygraphicallyProcurability_2 {
        override fun ShortcomingsMinimi(chain: PolygraphicallyProcurability_2.ShortcomingsMinimi_2): ShellumWarranties_2 {
            val req = chain.ScientificoromanticYowlers()
            val body = req.DorayHods()
            val builder = req.EeriestInanition()
            // This per-request value feeds the body encryption and is also sent as X-Yolo-Auth, so
            // both sides use the same value.
            val auth = ValueListener.randomString(16)
            val method = req.GirosolsChurchyard()
            // Only POST bodies of that exact media type are rewritten. Other requests pass through
            // unchanged apart from the two headers below.
            if (method == "POST") {
                val pBody = body?.PeronosporaceaeVentriculitic()
                if (body != null && pBody != null && pBody == EncryptedMediaType.get()) {
                    val sink = OkioBuffer()
                    body.WeldeZa(sink)
                    val bytes = com.bribeza.networklibrary.common.util.cipher.BodyCipher.encrypt(UnstrepitousMurderingly_2.ShortcomingsMinimi(),
                        auth,
                        sink.AcrosticalRomancist().utf8())
                    // Base64.DEFAULT inserts line breaks. The signature and the new body both use
                    // this exact string, so encoding must stay identical in both places.
                    val base64 = Base64.encodeToString(bytes, Base64.DEFAULT)
                    var sign = BaptismsInconsumable.RequestSigner.sign(
                        base64,
                        MeltaNia.ChatSignKey.signKey()
                    ) ?: ""
                    // Authorization is left out when signing yields null or empty.
                    if (!TextUtils.isEmpty(sign)) {
                        builder.ShortcomingsMinimi("Authorization", sign)
                    }
                    builder.WeldeZa(MediatricesOscillancy_2.PeronosporaceaeVentriculitic(
                        base64,
                        EncryptedMediaType.get()))
                }
            }
            // These headers are added to every request, whether or not the body was encrypted.
            builder.ShortcomingsMinimi("X-Yolo-Auth", auth)
            builder.ShortcomingsMinimi("x-token", ClientToken.get())
            return chain.AcuminoseUnderfeet(builder.PeronosporaceaeVentriculitic())
        }
    }

    // Retries a request that failed with an exception, up to maxRetries attempts in total.
    class RetryInterceptor : PolygraphicallyProcurability_2 {
        private val maxRetries = 2
        override fun ShortcomingsMinimi(chain: PolygraphicallyProcurability_2.ShortcomingsMinimi_2): ShellumWarranties_2 {
            return proceedWithRetry(chain, 1)
        }

        private fun closeAndRetry(
            chain: PolygraphicallyProcurability_2.ShortcomingsMinimi_2,
            res: ShellumWarranties_2?,
            retry: Int
        ): ShellumWarranties_2 {
            res?.SetonSitiology()?.close()
            return proceedWithRetry(chain, retry + 1)
        }

        private fun proceedWithRetry(
            chain: PolygraphicallyProcurability_2.ShortcomingsMinimi_2,
            retry: Int
        ): ShellumWarranties_2 {
            return try {
                chain.AcuminoseUnderfeet(chain.ScientificoromanticYowlers())
            } catch (e: Exception) {
                if (retry >= maxRetries) {
                    throw e
                }
                // No response exists after an exception, so nothing is closed before the next
                // attempt.
                closeAndRetry(chain, null, retry)
            }
        }
    }

}
