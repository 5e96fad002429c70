/*
 * Shows a chat with one role: the message list, reply suggestions, the input bar, a VIP banner and
 * text-to-image (AI art) requests. onViewCreated first resolves the role in handleRoleSwitch,
 * which sets the title, cover and art button and starts the conversation, and then wires the
 * views, observers and keyboard insets. A typed or tapped message passes sendMessage's checks
 * before it reaches the fragment-scoped ConversationViewModel. An art request goes from the prompt
 * dialog through sendAiArtMessage to newTxt2Img, which collects a task flow from the
 * activity-scoped AIArtViewModel. onDestroy writes the role's last visible text back to
 * UserRoleListManager as its preview.
 */
package com.bribeza.chat.conversation.fragment

import AmphistomousLibelists.PeronosporaceaeVentriculitic_2 as ChatAccessCallback
import DysphoniaUnconciliated.ChatFragmentRoleConversationBinding as ConversationRoleBinding
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.telsavio.handler.handler.AdSceneHandler
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.util.Toasts
import com.bribeza.cache.storage.KeyValueStore
import com.bribeza.chat.access.ChatAccessController as ChatAccess
import com.bribeza.chat.conversation.ChatVipState
import com.bribeza.chat.conversation.ChatRoleListDialog
import com.bribeza.chat.conversation.ChatRolePhotoActivity
import com.bribeza.chat.conversation.ChatTimesManager
import com.bribeza.chat.conversation.ChatUserAvatarAdapter
import com.bribeza.chat.conversation.ConversationChatActivity
import com.bribeza.chat.conversation.ConversationChatAdapter
import com.bribeza.chat.conversation.ConversationViewModel
import com.bribeza.chat.conversation.SuggestMessageAdapter
import com.bribeza.chat.conversation.ChatAnalytics
import com.bribeza.chat.conversation.ChatActionEvents
import com.bribeza.chat.conversation.dialog.ChatTimesGetRemindDialogFragment
import com.bribeza.chat.conversation.dialog.PhotoDialog
import com.bribeza.chat.conversation.dialog.PromptInputDialog
import com.bribeza.chat.data.ChatConfigManager
import com.bribeza.chat.data.UserRoleListManager
import com.bribeza.chat.data.entity.ChatConversationsCombo
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.model.AIArtViewModel
import com.bribeza.chat.utils.fitStatusBarHeight
import com.bribeza.chat.utils.isFastClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class RoleConversationFragment : Fragment() {

    companion object {
        /**
         * Held in the companion, so every instance shares one callback. Each newInstance call
         * overwrites it, and sendMessage and sendAiArtMessage call it when the VPN flag is off.
         */
        private var callback: ChatAccessCallback? = null

        /**
         * Role id and entrance go into the arguments bundle, so a fragment re-created by the
         * fragment manager still has them; the callback is not in the bundle and lives only in the
         * companion field.
         */
        fun newInstance(
            roleId: String,
            entrance: String,
            callback: ChatAccessCallback? = null
        ): RoleConversationFragment {
            RoleConversationFragment.callback = callback
            return RoleConversationFragment().apply {
                arguments = Bundle().apply {
                    putString("role_id", roleId)
                    putString("entrance", entrance)
                }
            }
        }

        fun setCallback(cb: ChatAccessCallback?) { callback = cb }
        fun getCallback(): ChatAccessCallback? = callback
    }

    // ── Binding ────────────────────────────────────────────────────────────────
    private lateinit var binding: ConversationRoleBinding

    /**
     * Read once, on first use; a missing argument gives an empty string.
     */
    private val roleId by lazy {
        arguments?.getString("role_id") ?: ""
    }
    /**
     * An empty entrance skips the enterChat event in onViewCreated.
     */
    private val entrance by lazy {
        arguments?.getString("entrance") ?: ""
    }

    /**
     * Scoped to this fragment, unlike aiArtViewModel, which is scoped to the host activity and so
     * is shared with the activity's other users of it.
     */
    private val conversationViewModel: ConversationViewModel by viewModels()

    /**
     * Set once by the global-layout listener in initKeyboardInsets and subtracted from the
     * keyboard height when the input bar is padded.
     */
    private var bottomInset = 0
    /**
     * Lazy, so the adapters are built the first time initView touches them.
     */
    private val chatAdapter: ConversationChatAdapter by lazy { createChatAdapter() }
    private val recommendAdapter: SuggestMessageAdapter by lazy { createRecommendAdapter() }
    /**
     * Backed by the view model's users list and fully redrawn whenever lastUpdateTime changes.
     */
    private val roleMiniListAdapter: ChatUserAvatarAdapter by lazy {
        ChatUserAvatarAdapter(conversationViewModel.users)
    }
    /**
     * Evaluated once; when true, initEvent opens the role list dialog automatically.
     */
    private val showUserRoleList by lazy { shouldShowUserRoleList() }

    // ── Lifecycle ──────────────────────────────────────────────────────────────
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConversationRoleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // handleRoleSwitch must run before initView: it sets the visibility of
        // chatAiArt, which initView reads to decide whether to show the
        // chatAiArtHint hint.
        binding.chatStatusSpace.fitStatusBarHeight(true)
        handleRoleSwitch(roleId)
        if (entrance.isNotEmpty()) {
            ChatActionEvents.enterChat(
                BaseApplication.getInstance(), entrance
            )
        }
        // initView attaches the adapters before initEvent starts the observers that submit lists
        // to them.
        initView()
        initEvent()
        initData()
        initKeyboardInsets()
    }

    private val aiArtViewModel: AIArtViewModel by activityViewModels()

    // ── Init ───────────────────────────────────────────────────────────────────

    private fun initView() {
        // Outside ConversationChatActivity the back button is hidden, and the title gets a 10dp
        // left padding in its place.
        if (getActivity() !is ConversationChatActivity) {
            binding.chatBack.visibility = View.GONE
            binding.chatTitle.setPadding(
                SizeUtils.dp2px(10f), 0, 0, 0
            )
        }
        binding.chatAiArtSuccess.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.chatAiArtJump.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)

        // The top margin is cleared here and written back by setLayoutParams below, after the send
        // listener is set.
        val layoutParams = binding.chatMessages.getLayoutParams() as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 0
        // After a send, scrolls to the last row so the new message is visible.
        binding.chatSend.setOnClickListener {
            sendMessage()
            binding.chatMessages.scrollToPosition(chatAdapter.itemCount - 1)
        }
        binding.chatMessages.setLayoutParams(layoutParams)
        binding.chatRoleList.setOnClickListener {
            if (it.isFastClick()) return@setOnClickListener
            showRoleListDialog()
        }

        // With no item animator, the repeated notifyItemChanged calls for a streaming reply redraw
        // the last row in place, without the default change animation.
        binding.chatMessages.setItemAnimator(null)
        binding.chatMessages.setAdapter(chatAdapter)
        val linearLayoutManager = LinearLayoutManager(getContext())
        // Stacking from the end keeps a short conversation against the bottom, next to the input
        // bar.
        linearLayoutManager.setStackFromEnd(true)
        binding.chatMessages.setLayoutManager(linearLayoutManager)

        // Tapping a suggestion sends its text directly, so sendMessage neither reads nor clears
        // the input box.
        recommendAdapter.setValidator { text ->
            ChatActionEvents.clickSuggestion(BaseApplication.getInstance())
            sendMessage(text)
        }
        binding.chatSuggestions.setAdapter(recommendAdapter)

        binding.chatInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // An empty input dims the send button and makes it unclickable. Before the first text
            // change, the button keeps the clickable state that setOnClickListener gave it, and
            // sendMessage's empty-text check then stops an empty send.
            override fun afterTextChanged(s: Editable?) {
                if (binding.chatInput.text.isNullOrEmpty()) {
                    binding.chatSend.alpha = 0.5f
                    binding.chatSend.isClickable = false
                } else {
                    binding.chatSend.alpha = 1.0f
                    binding.chatSend.isClickable = true
                }
            }
        })
        binding.chatBack.setOnClickListener {
            ChatActionEvents.clickBack(BaseApplication.getInstance())
            activity?.finish()
        }
        binding.chatAiArt.setOnClickListener { showPromptDialog() }
        // Scrolls to the newest AI art message
        binding.chatAiArtJump.setOnClickListener {
            // Walks from the newest row backwards and stops at the first server_ai_art row that
            // has items, also hiding the "being generated" hint.
            for (index in chatAdapter.currentList.size - 1 downTo 0) {
                val info = chatAdapter.currentList[index]
                if (info.messageItems.isNotEmpty()) {
                    info.messageItems.first()
                    if (info.from == "server_ai_art") {
                        binding.chatMessages.scrollToPosition(index)
                        binding.chatAiArtGenerating.visibility = View.GONE
                        return@setOnClickListener
                    }
                }
            }
        }
        binding.chatInputClear.setOnClickListener {
            binding.chatInput.setText("")
        }

        // Reads the art button visibility that handleRoleSwitch has just set, so the hint appears
        // only for roles that can generate art.
        if (binding.chatAiArt.visibility == View.VISIBLE &&
            BactericFulminic.AiArtHint.shouldShow()
        ) {
            binding.chatAiArtHint.visibility = View.VISIBLE
            binding.chatAiArtHintClose.setOnClickListener { binding.chatAiArtHint.visibility = View.GONE }
            // Confirm closes the hint and replays a click on the art button, which opens the
            // prompt dialog.
            binding.chatAiArtHintConfirm.setOnClickListener {
                binding.chatAiArtHint.visibility = View.GONE
                binding.chatAiArt.performClick()
            }
        }
    }

    private fun initData() {
        // The upgrade banner is visible only while the observed VIP state is false.
        ChatVipState.liveData()
            .observe(viewLifecycleOwner) { isVip ->
                binding.chatVip.visibility = if (!isVip) View.VISIBLE else View.GONE
            }
    }

    /**
     * Runs once from onViewCreated and again whenever the dialog picks a different role. A VIP
     * value of null counts as non-VIP for the ad. The preview for the outgoing role is saved
     * before updateRoleInfo replaces roleInfo. When neither the id nor the role list gives a role,
     * the method returns and leaves the screen unchanged.
     */
    private fun handleRoleSwitch(roleId: String) {
        if (ChatVipState.liveData().value != true) {
            showInterstitialAd("ad_scenes_enter_chat_rol")
        }
        saveRoleForUser(roleId)
        // Uses conversationViewModel.roleInfo, which still names the previous role at this point,
        // so the last message is stored under that role's entry.
        conversationViewModel.messages.value?.lastOrNull()?.let {
            UserRoleListManager.updateLastMessage(
                conversationViewModel.roleInfo.roleId,
                it.messageItems.firstOrNull()?.content ?: "",
                it.recordCreateTime.time,
                0
            )
        }
        val finRole = UserRoleListManager.findRole(roleId)
            ?: UserRoleListManager.roleList().value?.first()
            ?: return
        binding.chatTitle.text = finRole.roleName
        finRole.sd?.tagId?.let { aiArtViewModel.setStyleTag(it) }
        finRole.sd?.styleId?.isBlank()
        ChatAnalytics.showRolePage(
            BaseApplication.getInstance(), finRole.roleId)
        UserRoleListManager.moveToFront(finRole)
        // The art button needs the access switch on and a non-blank styleId for the role; if
        // either is missing, it is hidden.
        if (ChatAccess.getInstance().isGenerateImgEnabled()) {
            binding.chatAiArt.visibility =
                if (finRole.sd?.styleId.isNullOrBlank()) View.GONE else View.VISIBLE
        } else {
            binding.chatAiArt.visibility = View.GONE
        }
        conversationViewModel.updateRoleInfo(finRole)
        // The loaded history goes to collectRecords, which resumes polling for images that are
        // still pending.
        conversationViewModel.initConversation { conversationHistory ->
            collectRecords(conversationHistory)
        }
        recommendAdapter.reset()
        loadRoleCover()
    }

    private fun showInterstitialAd(key: String) {
        activity?.let { AdSceneHandler.loadAndShowScene(it, key, null) }
    }

    private fun saveRoleForUser(roleId: String) {
        UserRoleListManager.addRole(roleId)
    }

    private fun showRoleListDialog() {
        // Records the current role before the dialog opens.
        saveRoleForUser(conversationViewModel.roleInfo.roleId)
        val avatarUrl = conversationViewModel.roleInfo.roleAvatars.firstOrNull()
        val dialog = ChatRoleListDialog.newInstance(avatarUrl)
        dialog.updateUsers(conversationViewModel.users)
        // The dialog reports an index into conversationViewModel.users; choosing the role already
        // shown does nothing.
        dialog.onItemSelected = { roleIndex ->
            val roleInfo = conversationViewModel.users[roleIndex]
            if (roleInfo.roleId != conversationViewModel.roleInfo.roleId) {
                handleRoleSwitch(roleInfo.roleId)
            }
        }
        com.bribeza.chat.utils.DialogShower.showSafely(dialog, childFragmentManager, null)
    }

    private fun loadRoleCover() {
        // A copy at 0.2 of full size loads as the thumbnail, then the full image cross-fades in
        // over 400 ms. A role with no avatar leaves the cover as it was.
        val options = RequestOptions().sizeMultiplier(0.2f)
        val avatarUrl = conversationViewModel.roleInfo.roleAvatars.firstOrNull() ?: return
        Glide.with(binding.chatCover)
            .load(avatarUrl)
            .thumbnail(
                Glide.with(binding.chatCover)
                    .load(avatarUrl)
                    .apply(options)
            )
            .transition(DrawableTransitionOptions().crossFade(400))
            .into(binding.chatCover)
    }

    private fun shouldShowUserRoleList(): Boolean {
        return false
    }

    // ── Chat list ──────────────────────────────────────────────────────────────

    // Pads the content by the keyboard height so the input stays above it
    private fun initKeyboardInsets() {
        // The listener removes itself on the first layout, so bottomInset is measured only once.
        // Example: screen 2000, status bar 60, root 1940 gives 120.
        binding.root.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.root.getViewTreeObserver()
                        .removeOnGlobalLayoutListener(this)
                    bottomInset = ScreenUtils.getScreenHeight() + BarUtils.getStatusBarHeight() -
                            binding.root.height
                }
            })

        // The bottom padding is the keyboard height minus bottomInset, and 0 when the keyboard is
        // hidden. With bottomInset 120 and a keyboard of 900, the padding is 780. The insets are
        // returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.chatInputBar) { v, insets ->
            val imeInset = insets.getInsets(WindowInsetsCompat.Type.ime())
            val imeHeight = imeInset.bottom
            if (imeHeight > 0) v.setPadding(0, 0, 0, imeHeight - bottomInset)
            else v.setPadding(0, 0, 0, 0)
            insets
        }
    }

    // Resumes polling for AI art tasks that have no image yet
    private fun collectRecords(it: List<ChatConversationsCombo>) {
        // Collects the task id of each server_ai_art message whose first item has no URL yet but
        // has a task id; only the first item of each message is checked.
        val taskIds = mutableListOf<String>()
        for (item in it) {
            for (message in item.messages) {
                if (message.from == "server_ai_art" && message.messageItems.isNotEmpty()) {
                    val chatItem = message.messageItems.first()
                    if (chatItem.url.isNullOrBlank() && chatItem.taskId.isNotBlank()) {
                        taskIds += chatItem.taskId
                    }
                }
            }
        }
        // Each returned flow is launched in lifecycleScope, so polling is cancelled when the
        // fragment is destroyed.
        val resultFlow = aiArtViewModel.pollTasks(taskIds)
        for (result in resultFlow) {
            result.launchIn(lifecycleScope)
        }
    }

    // ── Events ─────────────────────────────────────────────────────────────────

    private fun initEvent() {
        // Posted so the click happens after layout; the stored flag is then cleared.
        if (showUserRoleList) {
            binding.chatRoleList.post { binding.chatRoleList.performClick() }
            KeyValueStore.put("file_key_chat_show_user_list_dialog", false)
        }
        UserRoleListManager.userList().observe(viewLifecycleOwner) { list ->
            conversationViewModel.updateUsers(list!!)
        }
        // The old size is taken before submitList and compared inside the commit callback. A new
        // row scrolls the list to the end, while an update of the same rows, such as a streaming
        // reply, leaves the scroll position alone.
        conversationViewModel.messages.observe(viewLifecycleOwner) { list ->
            val oldSize = chatAdapter.currentList.size
            chatAdapter.submitList(list) {
                if (oldSize != list.size) {
                    binding.chatMessages.scrollToPosition(chatAdapter.itemCount - 1)
                }
            }
        }
        binding.chatInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.chatMessages.scrollToPosition(chatAdapter.itemCount - 1)
            }
        }
        conversationViewModel.lastUpdateTime.observe(viewLifecycleOwner) {
            roleMiniListAdapter.notifyDataSetChanged()
        }
        // Each streaming change rebinds only the last row, passing the last message as the
        // payload.
        conversationViewModel.streaming.observe(viewLifecycleOwner) {
            chatAdapter.notifyItemChanged(
                chatAdapter.itemCount - 1,
                conversationViewModel.messages.value?.lastOrNull()
            )
        }
        // Gender 1 uses the "man" entry, 2 the "girl" entry, and any other value merges both into
        // one SuggestMessage. The adapter is updated only when the merged `one` is non-empty, so a
        // map without usable entries keeps the current suggestions.
        ChatConfigManager.suggestionMap().observe(viewLifecycleOwner) { map ->
            val message = SuggestMessage()
            when (conversationViewModel.roleInfo.gender) {
                1 -> map["man"]?.let {
                    SolicitudesMicrometeorological.SuggestMerger.merge(message, it)
                }
                2 -> map["girl"]?.let {
                    SolicitudesMicrometeorological.SuggestMerger.merge(message, it)
                }
                else -> {
                    map["man"]?.let {
                        SolicitudesMicrometeorological.SuggestMerger.merge(message, it)
                    }
                    map["girl"]?.let {
                        SolicitudesMicrometeorological.SuggestMerger.merge(message, it)
                    }
                }
            }
            if (message.one.isNotEmpty()) {
                recommendAdapter.setData(message)
            }
        }
        chatAdapter.setUrlClickListener {
            PhotoDialog.newInstance(it)
                .show(childFragmentManager, null)
        }
        // Logs the download first; saving starts only after checkStoragePermission runs the
        // callback.
        chatAdapter.downloadUrlListener = { url ->
            ChatAnalytics.downloadImg(
                BaseApplication.getInstance())
            checkStoragePermission { aiArtViewModel.saveImageToGallery(url) }
        }
        chatAdapter.closeAiGuideListener = {
            binding.chatAiArt.performClick()
        }
        // Regenerates an AI art message with its original prompt and ratio
        chatAdapter.setResendListener { info ->
            if (info.from == "server_ai_art") {
                val item = info.messageItems.first()
                val ratioItem = aiArtViewModel.ratios.value
                    ?.firstOrNull { it.radio == item.ratio }
                    ?: RatioItem.defaultRatio()
                newTxt2Img(item.content, ratioItem, item.inspirationId, true, item.taskId)
            }
        }
        // Retry asks the unanswered question again as a send does (the row goes once it is sent);
        // Edit puts the question back in the input.
        chatAdapter.setRetryResponseListener { info ->
            if (sendMessage(info.question)) conversationViewModel.editMessages { list -> list.removeAll { it === info } }
        }
        chatAdapter.setEditResponseListener { info -> binding.chatInput.setText(info.question) }
        // Only "photo" rows in the success state open the viewer, and "_preview" is removed from
        // the first item's content before it is opened.
        chatAdapter.setPhotoClickListener { info ->
            if (info.from != "photo") return@setPhotoClickListener
            if (info.state == "success" && info.messageItems.size > 0) {
                activity?.let {
                    ChatRolePhotoActivity.start(
                        it,
                        info.messageItems.first().content.replace("_preview", ""),
                        conversationViewModel.roleInfo.roleId,
                        "FROM_ROLE_PHOTO"
                    )
                }
            }
        }
        chatAdapter.imageUrlListener = { url ->
            activity?.let {
                ChatRolePhotoActivity.start(
                    it,
                    url,
                    conversationViewModel.roleInfo.roleId,
                    "FROM_ROLE_PHOTO"
                )
            }
        }
        // The VIP banner calls the access controller's callback, not the companion callback.
        binding.chatVip.setOnClickListener {
            ChatAccess.getInstance().getCallback()?.ShortcomingsMinimi()
        }
    }

    /**
     * Below Android P, WRITE_EXTERNAL_STORAGE has to be granted before function runs; from P on,
     * function runs at once. Without the grant, the system request is made only when a rationale
     * should be shown; otherwise the app settings page opens and function is not run. A denial
     * does nothing.
     */
    private fun checkStoragePermission(function: () -> Unit) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (ContextCompat.checkSelfPermission(
                    BaseApplication.getInstance(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                function()
            } else {
                activity?.let {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            it, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        PermissionUtils.launchAppDetailsSettings()
                    } else {
                        PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .callback(object : PermissionUtils.SimpleCallback {
                                override fun onGranted() {
                                    function()
                                }

                                override fun onDenied() {}
                            })
                            .request()
                    }
                }
            }
        } else {
            function()
        }
    }

    /**
     * Returns true only when the view model accepts the message. The checks run in order: no
     * pending reply, the VPN flag, then ChatTimesManager.tryCount. The keyboard is hidden even
     * when the VPN check fails.
     */
    private fun sendMessage(text: String? = null): Boolean {
        if (conversationViewModel.isWaitingReply) {
            // Replaces the {role} placeholder in the tip with the current role name.
            val tip = getString(NecklaceweedKudu.R.string.making_answer_tip)
            Toasts.showText(
                tip.replace("{role}", conversationViewModel.roleInfo.roleName)
            )
            return false
        }
        KeyboardUtils.hideSoftInput(binding.chatInput)
        if (!com.bribeza.chat.access.ChatAccessGate.vpnConnected) {
            callback?.ShortcomingsMinimi()
            return false
        }
        if (!ChatTimesManager.tryCount()) return false

        // The reminder dialog is only shown; the send goes on after it.
        if (ChatTimesManager.shouldRemind()) {
            ChatAnalytics.showLimitCountDialog(
                BaseApplication.getInstance())
            ChatTimesGetRemindDialogFragment.showReminder(childFragmentManager) {
                activity?.let { AdSceneHandler.loadAndShowScene(it, "ad_scenes_with_chat_times", null) }
            }
        }

        // With explicit text (a suggestion or a retry), the input box is left alone and no
        // sendText event is logged. With no text, the box is read, cleared and logged.
        var inputText = text
        if (inputText.isNullOrEmpty()) {
            inputText = binding.chatInput.text.toString()
            binding.chatInput.setText("")
            ChatActionEvents.sendText(
                BaseApplication.getInstance(), inputText)
        }
        if (inputText.isNullOrEmpty()) return false
        ChatAnalytics.chatCount(
            BaseApplication.getInstance(),
            conversationViewModel.roleInfo.roleId)
        return conversationViewModel.sendUserMessage(inputText)
    }

    // Whether the touch falls on the send button
    private fun isInBounds(event: MotionEvent): Boolean {
        val loc = IntArray(2)
        binding.chatSend.getLocationInWindow(loc)
        val left = loc[0]; val top = loc[1]
        val right = left + binding.chatSend.width
        val bottom = top + binding.chatSend.height
        return event.x.toInt() in left..right && event.y.toInt() in top..bottom
    }

    private fun showPromptDialog() {
        // When generation is VIP-only and the user is not VIP (null counts as not VIP), the access
        // callback runs instead of the dialog.
        if (ChatAccess.getInstance().isVipGenerateEnabled() &&
            ChatVipState.liveData().value != true
        ) {
            ChatAccess.getInstance().getCallback()?.ShortcomingsMinimi()
            return
        }
        binding.chatInput.clearFocus()
        val dialog = PromptInputDialog.newInstance()
        dialog.show(childFragmentManager, null)
        // Submit adds the prompt and starts generation; the dialog's ad request goes to
        // showAdForGenerateImg.
        dialog.setOnSubmit { prompt, ratioItem, inspirationId ->
            sendAiArtMessage(prompt, ratioItem, inspirationId)
        }
        dialog.setOnShowAd { showAdForGenerateImg() }
    }

    private fun sendAiArtMessage(prompt: String?, ratioItem: RatioItem, inspirationId: String?) {
        KeyboardUtils.hideSoftInput(binding.chatInput)
        if (!com.bribeza.chat.access.ChatAccessGate.vpnConnected) {
            callback?.ShortcomingsMinimi()
            return
        }
        // The view model adds the prompt row first; generation starts in its callback.
        conversationViewModel.addAiArtPrompt(prompt, ratioItem, inspirationId) {
            newTxt2Img(prompt, ratioItem, inspirationId)
        }
    }

    // True when the touch lands outside the given EditText
    private fun shouldHideKeyboard(v: View?, ev: MotionEvent): Boolean {
        if (v != null && v is EditText) {
            val loc = intArrayOf(0, 0)
            v.getLocationInWindow(loc)
            val left = loc[0]; val top = loc[1]
            val right = left + v.width; val bottom = top + v.height
            if (ev.x.toInt() in left..right && ev.y.toInt() in top..bottom) return false
            return true
        }
        return false
    }

    private fun showAdForGenerateImg() {
        // VIP users see no ad. Otherwise one of two ad handlers is chosen based on
        // AdSceneHandler.isRewardedAdReady.
        if (ChatVipState.liveData().value == true) return
        // When no rewarded ad is ready, a scene ad is loaded and shown; otherwise the rewarded ad
        // is shown.
        if (!AdSceneHandler.isRewardedAdReady(BaseApplication.getInstance())) {
            activity?.let { AdSceneHandler.loadAndShowScene(it, "ad_scenes_generate_img", null) }
        } else {
            activity?.let { AdSceneHandler.showRewardedAd(it, "ad_scenes_generate_img", null, null) }
        }
    }

    private fun newTxt2Img(
        prompt: String?,
        ratioItem: RatioItem,
        inspirationId: String?,
        isResend: Boolean = false,
        oldTaskId: String = "",
    ) {
        // Runs in lifecycleScope, so collection stops when the fragment's lifecycle ends.
        lifecycleScope.launch {
            // The task draws the view model's prompt, so a resend puts the old prompt back first.
            prompt?.let { aiArtViewModel.updatePrompt(it) }
            val taskFlow = aiArtViewModel.createTxt2Img(inspirationId, ratioItem)
            // isFirst is true only for the first emission of the task flow. It is passed to
            // onTxt2ImgResult and shows the "being generated" hint once.
            var isFirst = true
            taskFlow.collect { result ->
                conversationViewModel.onTxt2ImgResult(
                    result, isFirst, isResend, prompt, ratioItem, inspirationId, oldTaskId
                )
                if (isFirst) showTaskBeingGenerated()
                // Launched as a child coroutine, so the ten-second success hint does not hold up
                // collecting later results.
                if (result.state == "success") launch { showTaskSuccessBriefly() }
                isFirst = false
            }
        }
    }

    // Shows the "being generated" hint for five seconds; its link scrolls to the newest AI art.
    private fun showTaskBeingGenerated() {
        // Each call starts its own five-second timer, so an earlier timer can hide a hint that was
        // shown again later.
        binding.chatAiArtGenerating.visibility = View.VISIBLE
        lifecycleScope.launch {
            delay(5000)
            binding.chatAiArtGenerating.visibility = View.GONE
        }
    }

    // Shows the success hint for ten seconds
    private suspend fun showTaskSuccessBriefly() {
        binding.chatAiArtSuccess.visibility = View.VISIBLE
        delay(10000L)
        binding.chatAiArtSuccess.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        ChatConfigManager.refreshIfStale()
    }

    /**
     * runCatching swallows any exception raised while the preview is built.
     */
    override fun onDestroy() {
        // Stores the last visible text of this role as its list preview
        runCatching {
            val nowMsgs = conversationViewModel.messages.value ?: mutableListOf()
            if (nowMsgs.isEmpty()) return@runCatching
            val lastMsg = nowMsgs.lastOrNull() ?: return@runCatching
            if (lastMsg.from == "user") lastMsg.state
            // A "wait" row or a generating row stores its answerOfInput. A retry_response or
            // new_conversation row stores the text of the row before it: for [user "hi",
            // retry_response] the preview is "hi". Any other row stores its own first item.
            val input = if (lastMsg.from == "wait" || lastMsg.state == "generating") {
                lastMsg.answerOfInput
            } else if (lastMsg.from == "retry_response" || lastMsg.from == "new_conversation") {
                nowMsgs.getOrNull(nowMsgs.size - 2)?.messageItems?.firstOrNull()?.content ?: ""
            } else {
                lastMsg.messageItems.firstOrNull()?.content ?: ""
            }
            // The time of the last row is stored as the preview time, whichever row gave the text.
            UserRoleListManager.updateLastMessage(
                conversationViewModel.roleInfo.roleId,
                input,
                lastMsg.recordCreateTime.time,
                0
            )
        }
        super.onDestroy()
    }

    private fun createRecommendAdapter() = SuggestMessageAdapter()

    private fun createChatAdapter() = ConversationChatAdapter()
}
