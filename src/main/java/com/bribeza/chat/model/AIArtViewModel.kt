/*
 * Keeps the picture-making state in LiveData and reaches the chat backend through fetchChatData.
 * setStyleTag stores the tag and loads that style's inspirations. createTxt2Img posts a task with
 * the prompt, ratio, inspiration and stored tag, then polls its status in the same flow until it
 * reaches success or fail. pollTasks resumes polling for task ids already known. checkSensitive
 * sends the current prompt to the sensitivity check. A missing backend answer turns into a "fail"
 * result instead of an exception.
 */
package com.bribeza.chat.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.conversation.RatioRepository
import com.bribeza.chat.data.fetchChatData
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.utils.PictureSaveUtil
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The AI picture state of the chat activity: the prompt, the ratio, the inspirations of the role's
 * style, and the text-to-image tasks on the backend (created, then polled until done).
 */
class AIArtViewModel : ViewModel() {

    /**
     * One inspiration of the role's style. Its id goes out as inspiration_id in createTxt2Img.
     */
    data class Inspiration(
        @SerializedName("id") val id: String = "",
        @SerializedName("prompt") val prompt: String = "",
        @SerializedName("ratio") val ratio: RatioItem? = null,
    )

    /**
     * flagged stays null when the backend leaves it out.
     */
    data class SensitiveResult(
        @SerializedName("flagged") val flagged: Boolean? = null,
        @SerializedName("nsfw_words") val nsfwWords: List<String> = emptyList(),
    )

    /**
     * One status of a text-to-image task. Polling stops when state is "success" or "fail".
     */
    data class Txt2ImgResult(
        @SerializedName("task_id") val taskId: String = "",
        @SerializedName("state") val state: String = "",
        @SerializedName("progress") val progress: Int = 0,
        @SerializedName("url") val url: String = "",
    )

    private val gson = Gson()
    private val prompt = MutableLiveData("")
    private val ratio = MutableLiveData<RatioItem?>(RatioItem.defaultRatio())
    /**
     * Starts with whatever ratios the repository holds when the view model is created.
     */
    private val ratioList = MutableLiveData<List<RatioItem>>(RatioRepository.getRatios())
    private val inspirationList = MutableLiveData<List<Inspiration>>(emptyList())
    private var styleTag = ""

    val promptInput: LiveData<String> get() = prompt
    val selectedRatio: LiveData<RatioItem?> get() = ratio
    /**
     * Refills from RatioRepository while still empty, so ratios set by a later config fetch appear
     * on the next read. It uses setValue, so it must be read on the main thread.
     */
    val ratios: LiveData<List<RatioItem>>
        get() = ratioList.also { if (it.value.isNullOrEmpty()) it.value = RatioRepository.getRatios() }
    val inspirations: LiveData<List<Inspiration>> get() = inspirationList
    var selectedInspiration: Inspiration? = null

    /** What the create button would send: the prompt, when there is one. */
    val pendingSelections: Collection<String>
        get() = listOfNotNull(prompt.value?.takeIf { it.isNotBlank() })

    fun updatePrompt(text: String) {
        prompt.value = text
    }

    fun setRatio(item: RatioItem?) {
        // A null item resets the ratio to the 1:1 default instead of clearing it.
        ratio.value = item ?: RatioItem.defaultRatio()
    }

    fun selectRatio(item: RatioItem) {
        ratio.value = item
    }

    /** The role's style tag: later tasks draw in it, and its inspirations are loaded. */
    fun setStyleTag(tagId: String) {
        styleTag = tagId
        // The tag is stored before the request, so later tasks use it even if the inspirations
        // fail to load. A null answer keeps the old list.
        viewModelScope.launch {
            val json = withContext(Dispatchers.IO) { fetchChatData("/chat/inspirations", mapOf("tag_id" to tagId)) }
                ?: return@launch
            // This runs back on viewModelScope's main dispatcher, so setting the value directly is
            // allowed.
            inspirationList.value = gson.fromJson(json, object : TypeToken<List<Inspiration>>() {}.type)
        }
    }

    suspend fun checkSensitive(): SensitiveResult? = withContext(Dispatchers.IO) {
        // A missing prompt is sent as an empty string. A failed request yields null, not a result.
        fetchChatData("/chat/sensitive_check", mapOf("prompt" to (prompt.value ?: "")))
            ?.let { gson.fromJson(it, SensitiveResult::class.java) }
    }

    /** Starts a task for the current prompt; the flow gives the task, then its progress until it ends. */
    fun createTxt2Img(inspirationId: String?, ratio: RatioItem): Flow<Txt2ImgResult> {
        // The parameters are captured now, so editing the prompt while the flow runs does not
        // change this task. A null inspiration is sent as an empty string.
        val params = mapOf(
            "prompt" to (prompt.value ?: ""),
            "ratio" to ratio.radio,
            "inspiration_id" to (inspirationId ?: ""),
            "tag_id" to styleTag,
        )
        return flow {
            // With no answer, a "fail" result with an empty taskId is emitted once, and the flow
            // ends without polling.
            val created = fetchChatData("/chat/txt2img", params)?.let { gson.fromJson(it, Txt2ImgResult::class.java) }
                ?: Txt2ImgResult(state = "fail")
            emit(created)
            // Any state other than "fail" is polled at least once, even one that is already
            // "success".
            if (created.state != "fail") poll(created.taskId) { emit(it) }
        }.flowOn(Dispatchers.IO)
    }

    /** Polls tasks that were still running when the conversation was left. */
    fun pollTasks(taskIds: List<String>): List<Flow<Txt2ImgResult>> =
        taskIds.map { id -> flow { poll(id) { emit(it) } }.flowOn(Dispatchers.IO) }

    private suspend fun poll(taskId: String, emit: suspend (Txt2ImgResult) -> Unit) {
        while (true) {
            // Waits POLL_MS before each request, so the first status arrives 300 ms after polling
            // starts. The delay is cancellable, so cancelling the collector stops the loop here.
            delay(POLL_MS)
            val status = fetchChatData("/chat/txt2img_status", mapOf("task_id" to taskId))
                ?.let { gson.fromJson(it, Txt2ImgResult::class.java) }
                ?: Txt2ImgResult(taskId, "fail")
            emit(status)
            // Any other state, such as a running one, loops again. Only "success", "fail" or
            // cancelling the collector ends the loop.
            if (status.state == "success" || status.state == "fail") return
        }
    }

    fun saveImageToGallery(url: String) {
        viewModelScope.launch {
            // runCatching swallows any failure of the download or the write, so a toast appears
            // only on success.
            runCatching { PictureSaveUtil.saveImage(url) }
                .onSuccess { ToastUtil.showToast("Saved successfully") }
        }
    }

    companion object {
        /**
         * Time between two status requests for a task.
         */
        private const val POLL_MS = 300L
    }
}
