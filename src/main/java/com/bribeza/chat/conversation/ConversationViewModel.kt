/*
 * Keeps a role chat's message list in LiveData and drives every change to it: user text, the
 * server's streamed reply, AI picture requests and their results, and the preset opening of a
 * conversation. Most edits copy the current list, change the copy and publish it, so observers get
 * a new list object, while the message objects inside are often changed in place. The active
 * conversation is held in currentConversation, which initConversation, createNewConversation or
 * selectConversation set, and the methods that add messages do nothing until it is set. The role
 * is read from the SavedStateHandle under "roleInfo", so updateRoleInfo should run before anything
 * that uses its roleId. Saving runs in IO coroutines through ChatRepository and the package-level
 * insertMessage, while the list is published on the main thread or through postValue.
 */
package com.bribeza.chat.conversation

import ExcitingTabularise.MessageFilter
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bribeza.chat.data.ChatCache
import com.bribeza.chat.data.ChatIdGenerator
import com.bribeza.chat.data.entity.ChatConversation
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.request.ChatParams
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.model.ChatUserInfo
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Only the role is read back from the SavedStateHandle; messages, users and the current
 * conversation live in plain fields that initConversation and updateUsers refill.
 */
class ConversationViewModel(private val savedStateHandle: SavedStateHandle) : ViewModel() {
    /**
     * Backing list behind messages; the methods replace its value with an edited copy instead of
     * editing the published list itself.
     */
    private val messagesData = MutableLiveData<MutableList<ChatMessageInfo>>()
    private val TAG = ConversationViewModel::class.java.simpleName
    private val userList = arrayListOf<ChatUserInfo>()
    /**
     * Null until a conversation is loaded, created or selected; sendUserMessage returns false and
     * the AI picture adders return early while it is null.
     */
    private var currentConversation: ChatConversation? = null

    // Intentionally empty; kept so the call sites stay in place.
    @Keep
    private fun keepAlive(conversationId: String, messageId: String) {
    }

    val messages: LiveData<MutableList<ChatMessageInfo>>
        get() = messagesData

    /**
     * Set true by checkMessage when it resumes a pending reply and by sendMessageToServer on a
     * Default thread, and cleared on the error paths; it is a plain var written from several
     * dispatchers.
     */
    var isWaitingReply: Boolean = false

    val users: MutableList<ChatUserInfo>
        get() = userList

    val loadingState = MutableLiveData<Boolean>()

    /**
     * Starts at 0 and is set to the wall-clock time on each updateUsers call, so observers can
     * tell that the users list changed.
     */
    val lastUpdateTime = MutableLiveData<Long>(0L)

    /**
     * Falls back to a default RoleItem when nothing is stored yet, so roleId can be read before
     * updateRoleInfo.
     */
    val roleInfo: RoleItem
        get() = savedStateHandle["roleInfo"] ?: RoleItem()

    fun updateRoleInfo(roleItem: RoleItem) {
        savedStateHandle["roleInfo"] = roleItem
    }

    /**
     * Resumes a reply left pending for this role. When MessageHelper reports one and gives its id,
     * this appends a blank user placeholder and a "generating" server message with that id, then
     * restarts the stream. Without an id it returns with the list unchanged.
     */
    private fun checkMessage() {
        val status = MessageHelper.hasPendingMessage(roleInfo.roleId)
        if (status) {
            val id = MessageHelper.getPendingId(roleInfo.roleId)
            id ?: return
            isWaitingReply = true
            val allList = messagesData.value?.toMutableList() ?: mutableListOf()
            allList.add(
                ChatMessageInfo(
                    conversationId = "",
                    messageItems = arrayListOf(ChatItem("text", "")),
                    from = "user"
                )
            )

            val serverMessage = ChatMessageInfo(
                conversationId = "",
                messageItems = arrayListOf(ChatItem("text", "")),
                from = "server",
                messageId = id
            ).apply { state = "generating" }
            allList.add(serverMessage)
            messagesData.value = allList
            // runCatching swallows any exception thrown while starting the stream, and in that
            // case the two placeholders stay in the list.
            runCatching {
                MessageHelper.startStream(roleInfo.roleId, object : MessageHelper.Callback {
                    // The final messages are appended and saved; when one of them carries the
                    // pending id, every entry with that id is removed first, so the "generating"
                    // placeholder is replaced and not duplicated.
                    override fun onReceivedEnd(conversationId: String, messages: List<ChatMessageInfo>) {
                        MessageHelper.clearMessage(roleInfo.roleId)
                        // The list is rebuilt on the main thread, where the other methods also set
                        // messagesData.value.
                        viewModelScope.launch(Dispatchers.Main) {
                            val list = messagesData.value?.toMutableList() ?: mutableListOf()
                            messages.forEach { item ->
                                if (item.messageId == id) {
                                    list.removeIf { it.messageId == id }
                                }
                                list.add(item)
                                insertMessage(item)
                            }
                            messagesData.postValue(list)
                        }
                    }

                    override fun onStart() {
                    }

                    // On error only the waiting flag is cleared; the "generating" placeholder
                    // stays as it is.
                    override fun onError(message: String, conversationId: String) {
                        isWaitingReply = false
                        messageReceived()
                    }

                    // Clears the pending record and lets onMessageReceivedError mark the last
                    // message as failed.
                    override fun onNoResponse(conversationId: String) {
                        MessageHelper.clearMessage(roleInfo.roleId)
                        onMessageReceivedError(id, conversationId)
                    }

                    // Each chunk is appended to the text of the last item of the last message, but
                    // only when that message came from "server"; a "wait" or user tail drops the
                    // chunk. For example, text "Hel" plus chunk "lo" gives "Hello". The message is
                    // changed in place, so the old and the posted list share it.
                    override fun onStreamReceive(streamMessage: String) {
                        viewModelScope.launch(Dispatchers.Main) {
                            val list = messagesData.value?.toMutableList() ?: mutableListOf()
                            val lastMessage = list.lastOrNull() ?: return@launch
                            if (lastMessage.from != "server") return@launch
                            val lastItem = lastMessage.messageItems.lastOrNull()
                            if (lastItem == null) {
                                lastMessage.messageItems = arrayListOf(ChatItem("text", streamMessage))
                            } else {
                                lastItem.itemText += streamMessage
                            }
                            messagesData.postValue(list)
                        }
                    }
                })
            }
        }
    }

    /**
     * When the newest message is the server's, it is marked "fail". When it is the "wait"
     * placeholder, it is replaced by a failed server message reading roleType + " did not respond"
     * that carries question. For any other sender only the flag is cleared and the list is posted
     * again.
     */
    internal fun onMessageReceivedError(
        question: String,
        conversationId: String,
    ) {
        viewModelScope.launch(Dispatchers.Main) {
            isWaitingReply = false
            val list = messagesData.value?.toMutableList() ?: mutableListOf()
            if (list.last().from == "server") {
                list.last().state = "fail"
            } else if (list.last().from == "wait") {
                list.removeLast()
                val messages = ChatMessageInfo(
                    conversationId = conversationId,
                    messageItems = arrayListOf(ChatItem("text", roleInfo.roleType + " did not respond")),
                    state = "fail",
                    from = "server",
                    question = question
                )
                list.add(messages)
            }
            messagesData.postValue(list)
        }
    }

    /**
     * The flag is cleared inside an IO coroutine, so it turns false some time after this returns.
     */
    private fun messageReceived() {
        viewModelScope.launch(Dispatchers.IO) {
            isWaitingReply = false
        }
    }

    // Pops unfinished messages off the end, then the finished one before them, returning their ids.
    private fun collectFinished(messages: MutableList<ChatMessageInfo>): List<Long> {
        val eraseUnfinished = mutableListOf<Long>()
        var current = messages.lastOrNull()
        // Example: with [A finished, B unfinished, C unfinished], where C is last, the loop pops C
        // and B and the check below then takes A, returning [C.id, B.id, A.id] and leaving the
        // list empty. With [A unfinished, B finished] nothing is removed, because the last entry
        // is finished.
        while (current != null && !MessageFilter.isFinished(current)) {
            eraseUnfinished.add(current.id)
            messages.removeLast()
            current = messages.lastOrNull()
        }
        // At most one finished message is taken, and only after a run of unfinished ones.
        if (eraseUnfinished.isNotEmpty() && current != null && MessageFilter.isFinished(current)) {
            eraseUnfinished.add(current.id)
            messages.removeLast()
        }
        return eraseUnfinished
    }

    /**
     * Appends a "server_ai_art" placeholder for a picture task. Its first ChatItem holds the
     * prompt, the aspect from ratio.radio, the taskId and the inspiration id, and the later update
     * methods find the message by that taskId. It is saved and published with setValue, so it must
     * be called on the main thread.
     */
    fun addAiArtMessage(
        question: String,
        ratio: RatioItem,
        inspirationId: String,
        taskId: String,
        state: String = "empty"
    ) {
        val conversation = currentConversation ?: return
        val messageItems = arrayListOf(
            ChatItem(
                itemType = "text",
                itemText = question,
                aspect = ratio.radio,
                taskId = taskId,
                id = inspirationId
            )
        )
        val messageInfo = ChatMessageInfo(
            conversationId = conversation.conversationId,
            messageItems = messageItems,
            state = state,
            from = "server_ai_art"
        )
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        list.add(messageInfo)
        insertMessage(messageInfo)
        messagesData.value = list
    }

    /**
     * Stores the progress as a string in extra of the first "server_ai_art" message whose task
     * matches and returns its index. It returns -1, publishing nothing, when no message matches or
     * the value is unchanged: progress 40 sent twice returns the index once, then -1. Extra is not
     * saved to storage.
     */
    fun markAiArtExtra(taskId: String, score: Int): Int {
        val allList = messagesData.value?.toMutableList() ?: mutableListOf()
        for (index in allList.indices) {
            val msg = allList[index]
            if (msg.from == "server_ai_art") {
                val item = msg.messageItems.first()
                if (item.taskId == taskId && msg.extra != score.toString()) {
                    msg.extra = score.toString()
                    messagesData.value = allList
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Appends the user message and a "wait" placeholder, each with a fresh UUID, publishes them,
     * then starts the send. The placeholder's pendingId is the id the reply handling gets to find
     * it.
     */
    fun sendUserMessage(question: String): Boolean {
        val conversation = currentConversation ?: return false
        val allList = messagesData.value?.toMutableList() ?: mutableListOf()
        val userMessageId = UUID.randomUUID().toString()
        val userMessage = ChatMessageInfo(
            conversationId = conversation.conversationId,
            messageItems = arrayListOf(ChatItem("text", question)),
            state = "empty",
            from = "user",
            messageId = userMessageId
        )
        allList.add(userMessage)
        val pendingId = UUID.randomUUID().toString()
        val waitMessage = ChatMessageInfo(
            conversationId = conversation.conversationId,
            messageItems = arrayListOf(),
            from = "wait",
            messageId = pendingId
        )
        allList.add(waitMessage)
        messagesData.value = allList
        sendMessageToServer(question, conversation, userMessageId, pendingId)
        return true
    }

    /**
     * Runs on the Default dispatcher. The stream is started only after sendMessage returns, and
     * the same pendingId and question are passed to the callback.
     */
    private fun sendMessageToServer(
        question: String,
        conversation: ChatConversation,
        userMessageId: String,
        pendingId: String
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            isWaitingReply = true
            MessageHelper.sendMessage(
                roleInfo.roleId,
                question,
                conversation.conversationId,
                buildChatParams(question, conversation.conversationId),
                userMessageId,
                pendingId
            )
            MessageHelper.startStream(
                roleInfo.roleId,
                SendMessageCallback(this@ConversationViewModel, conversation, pendingId, question)
            )
        }
    }

    /**
     * Packs the question, conversation id and role id in the positional order ChatParams takes.
     */
    private fun buildChatParams(
        question: String,
        conversationId: String
    ): ChatParams {
        return ChatParams(
            question,
            conversationId,
            roleInfo.roleId,
        )
    }

    /**
     * A reset is refused while the newest entry is a "new_conversation" marker or the "preset"
     * opening; an empty list allows it.
     */
    private fun canResetConversation(): Boolean {
        val latestMessage = messagesData.value?.lastOrNull() ?: return true
        return latestMessage.from != "new_conversation" && latestMessage.from != "preset"
    }

    /**
     * Appends the user's picture request as "user_ai_art" with the prompt and aspect, saves it,
     * publishes it with setValue, then calls onSent.
     */
    fun addUserAiArtMessage(
        question: String,
        ratio: RatioItem,
        inspirationId: String,
        onSent: () -> Unit,
    ) {
        val conversation = currentConversation ?: return
        val messageItems = arrayListOf(
            ChatItem(
                itemType = "text",
                itemText = question,
                aspect = ratio.radio,
            )
        )
        val messageInfo = ChatMessageInfo(
            conversationId = conversation.conversationId,
            messageItems = messageItems,
            from = "user_ai_art"
        )
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        list.add(messageInfo)
        insertMessage(messageInfo)
        messagesData.value = list
        onSent()
    }

    /**
     * Saving is fire-and-forget on IO, so a message can be shown before it is stored.
     */
    private fun insertMessage(messageInfo: ChatMessageInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            saveMessage(messageInfo)
        }
    }

    /**
     * Sets state on the first "server_ai_art" message with this task, saves it in the background,
     * publishes the list and returns its index, or -1 when nothing matches. saveAiArtState writes
     * only messages whose id is above 0.
     */
    fun updateAiArtState(
        taskId: String,
        state: String
    ): Int {
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        list.forEachIndexed { index, messageInfo ->
            if (messageInfo.from == "server_ai_art") {
                val item = messageInfo.messageItems.first()
                if (item.taskId == taskId) {
                    messageInfo.state = state
                    viewModelScope.launch(Dispatchers.IO) {
                        saveAiArtState(messageInfo, state)
                    }
                    messagesData.value = list
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Sets the picture url on the matching message's first item, saves it in the background and
     * returns the index, or -1 when nothing matches.
     */
    fun updateAiArtImage(taskId: String, url: String): Int {
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        list.forEachIndexed { index, messageInfo ->
            if (messageInfo.from == "server_ai_art") {
                val item = messageInfo.messageItems.first()
                if (item.taskId == taskId) {
                    item.url = url
                    viewModelScope.launch(Dispatchers.IO) {
                        saveAiArtImage(messageInfo, item)
                    }
                    messagesData.value = list
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Moves a message to a new task id, so later results keyed by newTaskId find the message made
     * for oldTaskId.
     */
    fun updateAiArtTaskId(oldTaskId: String, newTaskId: String): Int {
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        list.forEachIndexed { index, messageInfo ->
            if (messageInfo.from == "server_ai_art") {
                val item = messageInfo.messageItems.first()
                if (item.taskId == oldTaskId) {
                    item.taskId = newTaskId
                    viewModelScope.launch(Dispatchers.IO) {
                        updateAiArtTaskIdInDb(messageInfo, item)
                    }
                    messagesData.value = list
                    return index
                }
            }
        }
        return -1
    }

    /**
     * Drops every message in "empty" or "fail" state. That includes user messages from
     * sendUserMessage and new picture placeholders, which start as "empty". Storage is not
     * touched.
     */
    fun removeTransientMessages() {
        val list = messagesData.value?.toMutableList() ?: mutableListOf()
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.state == "empty" || item.state == "fail") {
                iterator.remove()
            }
        }
        messagesData.value = list
    }

    /**
     * Replaces the user list and collects each non-empty role icon for ChatCache.save; users with
     * no roleInfo or no icon are skipped.
     */
    fun updateUsers(list: List<ChatUserInfo>) {
        userList.clear()
        userList.addAll(list)
        lastUpdateTime.value = System.currentTimeMillis()
        val imageList = arrayListOf<CharSequence>()
        list.forEachIndexed { _, user ->
            user.roleInfo?.roleIcon?.run {
                if (this.isNotEmpty()) {
                    imageList.add(this)
                }
            }
        }
        ChatCache.save(imageList)
    }

    /**
     * Runs on IO. With no conversations, a new one is created and the preset opening is saved
     * under it. Otherwise the callback gets the full list and the role's conversation with the
     * highest id is chosen; if there is none, the preset opening is shown unsaved. If there is
     * one, its trailing unfinished messages are deleted from storage and the loaded "preset"
     * messages, or a fresh preset opening, are published.
     */
    fun initConversation(callback: (List<ChatConversationsCombo>) -> Unit) {
        val roleId = roleInfo.roleId
        // Starts empty on every call and gathers the chosen conversation's loaded messages.
        val cache = mutableListOf<ChatMessageInfo>()
        viewModelScope.launch(Dispatchers.IO) {
            queryConversations(
                roleId,
                success = {
                    if (it.isNullOrEmpty()) {
                        currentConversation = null
                        callback.invoke(emptyList())
                        // createNewConversation sets currentConversation before it runs this
                        // block, so buildPresetMessageList tags the presets with the new
                        // conversation id.
                        createNewConversation { messagesData.postValue(buildPresetMessageList(true) ?: mutableListOf()) }
                    } else {
                        callback.invoke(it)
                        val conversations = filterConversationsByRole(it, roleId)
                        val latestId = if (!conversations.isNullOrEmpty()) {
                            // "Latest" here means the highest local id, not the newest message
                            // timestamp.
                            selectLatestConversation(conversations)?.conversationId
                        } else {
                            null
                        }
                        if (latestId.isNullOrEmpty()) {
                            currentConversation = null
                            if (cache.isNotEmpty()) {
                                messagesData.postValue(cache)
                            } else {
                                val messageInfos = buildPresetMessageList(false)
                                messagesData.postValue(messageInfos ?: mutableListOf())
                            }
                        } else {
                            queryLatestMessages(latestId,
                                { result ->
                                    if (result == null) {
                                        callback.invoke(emptyList())
                                        currentConversation = null
                                        return@queryLatestMessages
                                    }
                                    selectConversation(result.conversation)
                                    val sortList = result.messages
                                        .sortedByDescending { message -> message.timestamp }
                                        .toMutableList()
                                    // sortList is newest first, so collectFinished trims from its
                                    // oldest end.
                                    val eraseUnfinished = collectFinished(sortList)
                                    viewModelScope.launch(Dispatchers.IO) {
                                        deleteMessage(eraseUnfinished)
                                        // Only "preset" messages from the cache are published,
                                        // newest first; the other loaded messages stay in cache.
                                        cache.addAll(0, sortList)
                                        val topList = cache.filter { message ->
                                            "preset" == message.from
                                        }.sortedByDescending { message -> message.timestamp }.toMutableList()
                                        if (topList.isNotEmpty()) {
                                            messagesData.postValue(topList)
                                        } else {
                                            val messageInfos = buildPresetMessageList(false)
                                            messagesData.postValue(messageInfos ?: mutableListOf())
                                        }
                                    }
                                }, {})
                        }
                    }
                },
                error = {
                    callback.invoke(emptyList())
                    currentConversation = null
                }
            )
        }
    }

    /**
     * After the new conversation is saved, a "new_conversation" marker with an empty
     * conversationId is appended and posted from the IO thread.
     */
    fun startNewConversation() {
        if (!canResetConversation()) return
        createNewConversation {
            val allList = messagesData.value?.toMutableList() ?: mutableListOf()
            val greeting = ChatMessageInfo(
                conversationId = "",
                messageItems = arrayListOf(),
                from = "new_conversation"
            )
            allList.add(greeting)
            messagesData.postValue(allList)
        }
    }

    /**
     * Generates an id, saves the conversation row, then sets currentConversation with local id 0
     * and runs block, all on an IO thread.
     */
    private fun createNewConversation(block: (ChatConversation) -> Unit) {
        viewModelScope.launch(Dispatchers.IO) {
            val chatId = ChatIdGenerator.generateId()
            ChatRepository.getInstance()
                .saveConversation("", roleInfo.roleId, chatId)
            ChatConversation(
                0,
                chatId,
                "",
                roleInfo.roleId
            ).let {
                currentConversation = it
                block.invoke(it)
            }
        }
    }

    val streaming = MutableLiveData<Boolean>()

    /**
     * One result of a text-to-image task: the first adds the picture message (or, for a resend,
     * moves the failed message to the new task); then progress, the picture, or the failure.
     */
    fun onTxt2ImgResult(
        result: AIArtViewModel.Txt2ImgResult,
        isFirst: Boolean,
        isResend: Boolean,
        prompt: String?,
        ratio: RatioItem,
        inspirationId: String?,
        oldTaskId: String
    ) {
        // For a resend the task id is rewritten first, because updateAiArtState and the later
        // updates look the message up by the new id.
        if (isFirst) {
            if (isResend) {
                updateAiArtTaskId(oldTaskId, result.taskId)
                updateAiArtState(result.taskId, "empty")
            } else {
                addAiArtMessage(prompt ?: "", ratio, inspirationId ?: "", result.taskId)
            }
        }
        // Any other state counts as progress; for example, progress 60 stores "60" in extra.
        when (result.state) {
            "success" -> {
                updateAiArtImage(result.taskId, result.url)
                updateAiArtState(result.taskId, "success")
            }
            "fail" -> updateAiArtState(result.taskId, "fail")
            else -> markAiArtExtra(result.taskId, result.progress)
        }
    }

    fun selectConversation(conversation: ChatConversation) {
        currentConversation = conversation
    }

    /** Edits the message list on the main thread and publishes it. */
    internal fun editMessages(edit: (MutableList<ChatMessageInfo>) -> Unit) {
        // The edit is launched on Main, so it runs after the caller returns even when called from
        // the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val list = messagesData.value?.toMutableList() ?: mutableListOf()
            edit(list)
            messagesData.value = list
        }
    }

    /**
     * Lets other classes in the package save a message with the same background insert.
     */
    internal fun persist(messageInfo: ChatMessageInfo) = insertMessage(messageInfo)

    private fun queryConversations(
        roleId: String,
        success: (List<ChatConversationsCombo>?) -> Unit,
        error: (Throwable?) -> Unit
    ) {
        // Exceptions from fetchConversations go to error; success may receive a null list.
        runCatching { ChatRepository.getInstance().fetchConversations(roleId) }
            .onSuccess(success).onFailure(error)
    }

    private fun filterConversationsByRole(list: List<ChatConversationsCombo>, roleId: String) =
        list.filter { it.conversation.roleId == roleId }

    /**
     * Picks the entry with the largest local id; an empty list gives null.
     */
    private fun selectLatestConversation(list: List<ChatConversationsCombo>): ChatConversation? =
        list.maxByOrNull { it.conversation.id }?.conversation

    private fun queryLatestMessages(
        conversationId: String,
        success: (ChatConversationsCombo?) -> Unit,
        error: () -> Unit
    ) {
        // Fetches the role's conversations again and returns the one with this id, or null when it
        // is absent.
        runCatching {
            ChatRepository.getInstance().fetchConversations(roleInfo.roleId)
                .firstOrNull { it.conversation.conversationId == conversationId }
        }.onSuccess(success).onFailure { error() }
    }

    /**
     * The opening of a role's conversation: its description, its prologue text and prologue
     * picture; saved to the conversation when save is set.
     */
    private fun buildPresetMessageList(save: Boolean): MutableList<ChatMessageInfo>? {
        // Builds, in order, the role description, the prologue text and the prologue image, each
        // only when non-empty; with no current conversation their conversationId is empty.
        val role = roleInfo
        val conversationId = currentConversation?.conversationId ?: ""
        val list = mutableListOf<ChatMessageInfo>()
        if (role.roleDescription.isNotEmpty()) {
            list += ChatMessageInfo(conversationId = conversationId, from = "role_description", state = "success",
                messageItems = arrayListOf(ChatItem("text", role.roleDescription)))
        }
        if (role.prologue.text.isNotEmpty()) {
            list += ChatMessageInfo(conversationId = conversationId, from = "preset", state = "success",
                messageItems = arrayListOf(ChatItem("text", role.prologue.text)))
        }
        role.prologue.image?.takeIf { it.isNotEmpty() }?.let {
            list += ChatMessageInfo(conversationId = conversationId, from = "photo", state = "success",
                messageItems = arrayListOf(ChatItem("img", it)))
        }
        if (save) list.forEach { insertMessage(it) }
        return list
    }

    private suspend fun deleteMessage(ids: List<Long>) {
        ChatRepository.getInstance().deleteMessages(ids)
    }

    private suspend fun saveMessage(messageInfo: ChatMessageInfo) {
        // Fully qualified so the package-level function is called; an unqualified call would
        // resolve to the member insertMessage.
        com.bribeza.chat.conversation.insertMessage(messageInfo)
    }

    private suspend fun saveAiArtState(messageInfo: ChatMessageInfo, state: String) {
        // Only messages already stored, with an id above 0, are written back.
        if (messageInfo.id > 0) ChatRepository.getInstance().saveMessage(messageInfo)
    }

    private suspend fun saveAiArtImage(messageInfo: ChatMessageInfo, item: ChatItem) {
        // Both the image and the task-id updates go through modifyAiArtMessageImage.
        modifyAiArtMessageImage(messageInfo, item)
    }

    private suspend fun updateAiArtTaskIdInDb(messageInfo: ChatMessageInfo, item: ChatItem) {
        modifyAiArtMessageImage(messageInfo, item)
    }

    /** Adds the user's AI picture request; a missing prompt or inspiration counts as empty. */
    fun addAiArtPrompt(question: String?, ratio: RatioItem, inspirationId: String?, onSent: () -> Unit) =
        addUserAiArtMessage(question ?: "", ratio, inspirationId ?: "", onSent)

    /**
     * Clears MessageHelper's record for this role when the view model is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        MessageHelper.clearMessage(roleInfo.roleId)
    }
}
