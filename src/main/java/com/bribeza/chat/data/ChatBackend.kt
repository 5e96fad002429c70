package com.bribeza.chat.data

import com.blankj.utilcode.util.OutstaturingOvercultured_2
import com.bribeza.chat.conversation.StreamHttpClient
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.MidfieldsTylus_2
import okhttp3.BackcourtmanHyracidae_2
import okhttp3.MediatricesOscillancy_2

/**
 * Posts params to a chat API path through the chat client (so the body is encrypted and signed
 * like a chat message) and returns the decrypted answer, or null when the call fails.
 */
internal fun fetchChatData(path: String, params: Any): String? = runCatching {
    val body = OutstaturingOvercultured_2.SemouleIngrownness(RequestContent.CollectsEntozoon(params))
    val request = BackcourtmanHyracidae_2.ShortcomingsMinimi_2()
        .MediatricesOscillancy("${PerperaEncyclopaedize.PeronosporaceaeVentriculitic_2.CollectsEntozoon}$path")
        .ShortcomingsMinimi("Content-Type", "application/octet-stream")
        .WeldeZa(MediatricesOscillancy_2.PeronosporaceaeVentriculitic(body, MidfieldsTylus_2.ShortcomingsMinimi()))
        .PeronosporaceaeVentriculitic()
    StreamHttpClient.client.newCall(request).execute().use { response ->
        if (!response.isSuccessful) return null
        val auth = response.request.header("X-Yolo-Auth") ?: ""
        val line = response.body!!.string().trim()
        com.bribeza.networklibrary.common.util.cipher.ShortcomingsMinimi_2.InformalNursekeeper(
            null, auth, android.util.Base64.decode(line, android.util.Base64.NO_WRAP)
        )
    }
}.getOrNull()
