package com.bribeza.chat.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bribeza.chat.access.ChatAccessController
import com.bribeza.chat.conversation.RatioRepository
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SuggestMessage
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlin.concurrent.thread

/**
 * The chat config from the backend: suggestion chips per role gender ("man" / "girl") and the
 * daily chat times.
 */
class ChatConfigManager {

    data class ChatConfig(
        @SerializedName("suggest") val suggest: Map<String, SuggestMessage> = emptyMap(),
        @SerializedName("free_chat_times") val freeChatTimes: Int = 30,
        @SerializedName("remind_chat_times") val remindChatTimes: Int = 3,
        @SerializedName("ratios") val ratios: List<String> = emptyList(),
        @SerializedName("generate_img_enable") val generateImgEnable: Boolean = false,
        @SerializedName("vip_generate_enable") val vipGenerateEnable: Boolean = false,
    )

    companion object {
        private const val REFRESH_MS = 5 * 60 * 1000L
        private val suggestions = MutableLiveData<Map<String, SuggestMessage>>()
        @Volatile
        var config = ChatConfig()
            private set
        @Volatile
        private var lastFetch = 0L

        /** Fetches the config now. */
        fun fetch() {
            lastFetch = System.currentTimeMillis()
            thread(name = "chat-config") {
                val json = fetchChatData("/chat/config", emptyMap<String, String>())
                if (json == null) {
                    lastFetch = 0L
                    return@thread
                }
                config = Gson().fromJson(json, ChatConfig::class.java)
                RatioRepository.setRatios(config.ratios.map { RatioItem(it) })
                // The AI-picture switches of the access controller come with the config.
                ChatAccessController.getInstance().setGenerateImgEnabled(config.generateImgEnable)
                ChatAccessController.getInstance().setVipGenerateEnabled(config.vipGenerateEnable)
                suggestions.postValue(config.suggest)
            }
        }

        /** Fetches again when the config is older than five minutes or was never fetched. */
        fun refreshIfStale() {
            if (System.currentTimeMillis() - lastFetch > REFRESH_MS) fetch()
        }

        fun suggestionMap(): LiveData<Map<String, SuggestMessage>> = suggestions
    }
}
