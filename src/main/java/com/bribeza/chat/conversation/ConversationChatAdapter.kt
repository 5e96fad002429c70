/*
 * Shows a chat conversation as a RecyclerView list and turns each ChatMessageInfo into one of
 * eleven row layouts. ListAdapter compares old and new lists with DiffCallback. getItemViewType
 * picks a view type from the message's from string, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder sends it to a bind method that reads state, extra and the first
 * message item. Taps and long presses go to callbacks stored in the listener fields, which are
 * read at the moment of the click. For text changes, DiffCallback builds a Bundle of the changed
 * fields, and only UserMessageHolder applies it as a partial rebind.
 */
package com.bribeza.chat.conversation

import DysphoniaUnconciliated.ChatItemVideoBinding
import DysphoniaUnconciliated.ChatItemRetryBinding
import DysphoniaUnconciliated.ChatItemNewConversationBinding
import DysphoniaUnconciliated.ChatItemPhotoBinding
import DysphoniaUnconciliated.ChatItemAiArtBinding
import DysphoniaUnconciliated.ChatItemMessageBinding
import DysphoniaUnconciliated.ChatItemUserAiArtBinding
import DysphoniaUnconciliated.ChatItemRoleDescriptionBinding
import DysphoniaUnconciliated.ChatItemUserMessageBinding
import DysphoniaUnconciliated.ChatItemAiArtGuideBinding

import ExcitingTabularise.AcuminoseUnderfeet

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.airbnb.lottie.LottieAnimationView
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bribeza.chat.data.entity.ChatMessageInfo
import com.bribeza.chat.data.response.ChatItem
import com.bribeza.chat.utils.DarkMode
import com.bribeza.chat.utils.clipToRoundRect

import java.util.regex.Pattern

/**
 * darkMode is passed only to NewConversationHolder, so it affects no other row type.
 */
class ConversationChatAdapter(val darkMode: Boolean = false) :
    ListAdapter<ChatMessageInfo, RecyclerView.ViewHolder>(DiffCallback()) {
    /**
     * Group 1 captures a two-character marker such as ** or __, and \1 requires the same pair to
     * close it. In "a **b** c", group 2 is "b" and the match spans "**b**". The lazy .*? stops at
     * the first closing pair.
     */
    private val boldPattern =
        Pattern.compile("([\\*_]{2})(.*?)\\1", Pattern.MULTILINE)
    /**
     * Matches a single * or _ around a run with no * or _ inside, and the lookbehind rejects a
     * marker that follows another marker. In "**hi**", every start position fails, so bold text is
     * not also made italic. In "*hi*", the whole match 0..4 is italic.
     */
    private val italicPattern =
        Pattern.compile("(?<![\\*_])(\\*|_)([^\\*_]+?)\\1", Pattern.MULTILINE)
    /**
     * The private callbacks start as empty lambdas, so bind code can invoke them without a null
     * check before a setter runs.
     */
    private var resendListener: (ChatMessageInfo) -> Unit = {}
    private var retryResponseListener: (ChatMessageInfo) -> Unit = {}
    private var editResponseListener: (ChatMessageInfo) -> Unit = {}
    private var copyMessageListener: (ChatMessageInfo) -> Unit = {}
    private var photoClickListener: (ChatMessageInfo) -> Unit = {}
    /**
     * The public nullable callbacks are invoked with ?. and do nothing while unset. The ai-art row
     * uses this one for image and zoom taps.
     */
    var imageUrlListener: ((String) -> Unit)? = null
    var downloadUrlListener: ((String) -> Unit)? = null
    private var urlClickListener: (String) -> Unit = {}
    private var videoClickListener: (ChatMessageInfo) -> Unit = {}
    private var photoCountEndListener: () -> Unit = {}
    /**
     * Invoked when chatVideoCountdown finishes for a video whose state is "empty".
     */
    private var videoCountEndListener: () -> Unit = {}
    /**
     * Fired by the resend button on ServerMessageHolder rows. resendListener serves the
     * UserMessageHolder and AiArtHolder fail states instead.
     */
    private var userResendListener: (ChatMessageInfo) -> Unit = {}
    /**
     * Invoked by the close button on the ai-art guide row.
     */
    var closeAiGuideListener: (() -> Unit)? = null

    /**
     * Each setter replaces the previous callback. Click lambdas read the field when the click
     * happens, so a listener set after binding still takes effect.
     */
    fun setResendListener(listener: (ChatMessageInfo) -> Unit) {
        resendListener = listener
    }

    fun setRetryResponseListener(listener: (ChatMessageInfo) -> Unit) {
        retryResponseListener = listener
    }

    fun setEditResponseListener(listener: (ChatMessageInfo) -> Unit) {
        editResponseListener = listener
    }

    fun setCopyMessageListener(listener: (ChatMessageInfo) -> Unit) {
        copyMessageListener = listener
    }

    fun setPhotoClickListener(listener: (ChatMessageInfo) -> Unit) {
        photoClickListener = listener
    }

    fun setUrlClickListener(listener: (String) -> Unit) {
        urlClickListener = listener
    }

    fun setVideoClickListener(listener: (ChatMessageInfo) -> Unit) {
        videoClickListener = listener
    }

    fun setPhotoCountEndListener(listener: () -> Unit) {
        photoCountEndListener = listener
    }

    fun setVideoCountEndListener(listener: () -> Unit) {
        videoCountEndListener = listener
    }

    fun setUserResendListener(listener: (ChatMessageInfo) -> Unit) {
        userResendListener = listener
    }

    /**
     * The view-type numbers link getItemViewType to onCreateViewHolder. The KEY_ names are Bundle
     * keys written by getChangePayload and read by the payload onBindViewHolder, so both sides
     * must use the same set.
     */
    companion object {
        private const val VIEW_TYPE_DEFAULT = 1
        private const val VIEW_TYPE_USER_MESSAGE = 2
        private const val VIEW_TYPE_WAIT = 3
        private const val VIEW_TYPE_NEW_CONVERSATION = 4
        private const val VIEW_TYPE_PHOTO = 5
        private const val VIEW_TYPE_RETRY_RESPONSE = 6
        private const val VIEW_TYPE_VIDEO = 7
        private const val VIEW_TYPE_USER_AI_ART = 8
        private const val VIEW_TYPE_SERVER_AI_ART = 9
        private const val VIEW_TYPE_SERVER_AI_ART_GUIDE = 10
        private const val VIEW_TYPE_ROLE_DESCRIPTION = 11
        /**
         * KEY_STATE, KEY_EXTRA, KEY_CONTENT, KEY_FROM and KEY_ANSWER_OF_INPUT each name one
         * ChatMessageInfo field that a payload can carry.
         */
        private const val KEY_STATE = "state"
        private const val KEY_EXTRA = "extra"
        private const val KEY_CONTENT = "content"
        private const val KEY_FROM = "from"
        private const val KEY_ANSWER_OF_INPUT = "answerOfInput"
    }

    /**
     * onBindViewHolder has no branch for this holder, so its look comes only from the layout and
     * this init.
     */
    class NewConversationHolder(val binding: ChatItemNewConversationBinding, darkMode: Boolean = false) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // Dark-mode colors apply only when darkMode is set and
            // DarkMode.isOn returns false for this context. The check runs
            // once per holder.
            if (darkMode) {
                if (!DarkMode.isOn(binding.chatNcText.context)) {
                    binding.chatNcText.setTextColor(Color.parseColor("#333333"))
                    binding.chatNcLineStart.setBackgroundColor(Color.parseColor("#33000000"))
                    binding.chatNcLineEnd.setBackgroundColor(Color.parseColor("#33000000"))
                }
            }
        }
    }

    class RetryResponseHolder(val binding: ChatItemRetryBinding) :
        RecyclerView.ViewHolder(binding.root)

    class RoleDescriptionHolder(val binding: ChatItemRoleDescriptionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Set once at creation to 75% of ScreenUtils.getScreenWidth(), so 1080
         * gives 810. Rebinding does not recompute it.
         */
        init {
            binding.chatRdBg.clipToRoundRect(
                SizeUtils.dp2px(12f)
            )
            (binding.chatRdBg.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()
            (binding.chatRdText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    class AiArtGuideHolder(val binding: ChatItemAiArtGuideBinding) :
        RecyclerView.ViewHolder(binding.root)

    class AiArtHolder(val binding: ChatItemAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created for from values "preset" and "server". Its init caps chatMsgText at 75% of the
     * screen width, for example 810 px on a 1080 px screen.
     */
    class UserMessageHolder(val binding: ChatItemMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.chatMsgText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    class PhotoHolder(val binding: ChatItemPhotoBinding) :
        RecyclerView.ViewHolder(binding.root)

    class VideoHolder(val binding: ChatItemVideoBinding) :
        RecyclerView.ViewHolder(binding.root)

    class UserAiArtHolder(val binding: ChatItemUserAiArtBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Created for VIEW_TYPE_DEFAULT, which covers any from value that getItemViewType does not
     * list. The text is capped at 75% of the screen width in the same way as UserMessageHolder.
     */
    class ServerMessageHolder(val binding: ChatItemUserMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            (binding.chatUserText.layoutParams as ConstraintLayout.LayoutParams).matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.75f).toInt()
        }
    }

    /**
     * Like NewConversationHolder, onBindViewHolder has no branch for it, so it shows the layout
     * unchanged.
     */
    class WaitHolder(val binding: DysphoniaUnconciliated.ChatItemWaitBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Each method casts the first message item to ChatItem, so a non-empty messageItems list must
     * hold ChatItem values there.
     */
    class DiffCallback : DiffUtil.ItemCallback<ChatMessageInfo>() {
        /**
         * Items count as the same row when either uuid or id matches. Two messages with different
         * uuids but equal ids are therefore treated as one row that changed.
         */
        override fun areItemsTheSame(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Boolean {
            return (oldItem.uuid == newItem.uuid || oldItem.id == newItem.id)
        }

        /**
         * Puts only the changed fields into the Bundle, each under its KEY_ constant, with the new
         * item's value. For example, a state change from "wait" to "success" yields a Bundle
         * holding only "state" -> "success".
         */
        override fun getChangePayload(oldItem: ChatMessageInfo, newItem: ChatMessageInfo): Any? {
            val payload = Bundle()
            // Content is compared only when both lists have a first item, so adding or removing
            // the first item adds no content key.
            if (oldItem.messageItems.isNotEmpty() && newItem.messageItems.isNotEmpty()
                && (oldItem.messageItems[0] as ChatItem).content != (newItem.messageItems[0] as ChatItem).content
            ) {
                payload.putString(KEY_CONTENT, (newItem.messageItems[0] as ChatItem).content)
            }
            if (oldItem.state != newItem.state) {
                payload.putString(KEY_STATE, newItem.state)
            }
            if (oldItem.from != newItem.from) {
                payload.putString(KEY_FROM, newItem.from)
            }
            if (oldItem.answerOfInput != newItem.answerOfInput) {
                payload.putString(KEY_ANSWER_OF_INPUT, newItem.answerOfInput)
            }
            if (oldItem.extra != newItem.extra) {
                payload.putString(KEY_EXTRA, newItem.extra)
            }
            // Returning null when nothing tracked changed makes RecyclerView rebind with an empty
            // payload list, which leads to a full bind.
            return if (payload.size() == 0) null else payload
        }

        /**
         * Returns false early if the new item has messages and either the item count or the first
         * item's content differs from the old one.
         */
        override fun areContentsTheSame(
            oldItem: ChatMessageInfo,
            newItem: ChatMessageInfo
        ): Boolean {
            // When the new list is empty, only the final check runs. An old item that still has
            // messages then fails on the size comparison.
            if (newItem.messageItems.size > 0) {
                if (oldItem.messageItems.size != newItem.messageItems.size) return false
                if ((oldItem.messageItems[0] as ChatItem).content != (newItem.messageItems[0] as ChatItem).content) {
                    return false
                }
            }
            // Also requires data equality of the whole ChatMessageInfo and of the item lists, so a
            // change in any field counts as a content change.
            return oldItem == newItem && oldItem.messageItems.size == newItem.messageItems.size && oldItem.messageItems == newItem.messageItems
        }
    }

    /**
     * "preset" and "server" both map to VIEW_TYPE_USER_MESSAGE. Any unlisted from value, including
     * one not yet set, falls to VIEW_TYPE_DEFAULT and is shown by ServerMessageHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).from) {
            "preset", "server" -> VIEW_TYPE_USER_MESSAGE
            "wait" -> VIEW_TYPE_WAIT
            "photo" -> VIEW_TYPE_PHOTO
            "video" -> VIEW_TYPE_VIDEO
            "new_conversation" -> VIEW_TYPE_NEW_CONVERSATION
            "retry_response" -> VIEW_TYPE_RETRY_RESPONSE
            "user_ai_art" -> VIEW_TYPE_USER_AI_ART
            "server_ai_art" -> VIEW_TYPE_SERVER_AI_ART
            "server_ai_art_guide" -> VIEW_TYPE_SERVER_AI_ART_GUIDE
            "role_description" -> VIEW_TYPE_ROLE_DESCRIPTION
            else -> VIEW_TYPE_DEFAULT
        }
    }

    /**
     * Full bind. WaitHolder and NewConversationHolder match no branch here, so binding them does
     * nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = getItem(position)
        when (holder) {
            is RoleDescriptionHolder -> bindRoleDescription(holder, info)
            is ServerMessageHolder -> bindServerMessage(holder, info)
            is UserMessageHolder -> bindUserMessage(holder, info)
            is PhotoHolder -> bindPhoto(holder, info)
            is VideoHolder -> bindVideo(holder, info)
            is RetryResponseHolder -> bindRetryResponse(holder, info)
            is UserAiArtHolder -> bindUserAiArt(holder, info)
            is AiArtHolder -> bindAiArt(holder, info)
            is AiArtGuideHolder -> bindAiArtGuide(holder, info)
        }
    }

    /**
     * Shows either an expired placeholder or a Glide load of the image, then wires the tap and
     * reload handlers. The first message item's content holds the image URL.
     */
    private fun bindPhoto(holder: PhotoHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            chatPhotoImage.clipToRoundRect(
                SizeUtils.dp2px(16f)
            )
            // first() throws when messageItems is empty, so a photo message must have at least one
            // item.
            val url = (info.messageItems.first() as ChatItem).content
            // Strips every "_preview" from the URL. For example, "a_preview.jpg" becomes "a.jpg".
            val thumbUrl = url.replace("_preview", "")
            chatPhotoReload.isVisible = false
            // "expire" stops the loading animation and shows a fixed drawable. Every other state
            // starts a new load.
            when (info.state) {
                "expire" -> {
                    hideLottie(chatPhotoLoading)
                    chatPhotoImage.setImageResource(NecklaceweedKudu.R.drawable.chat_picture_destroy)
                }

                else -> {
                    // Clears any bitmap left from the row this holder showed before, so the old
                    // image does not show while the new one loads. PhotoLoadListener and
                    // PhotoTarget get the binding and this adapter.
                    chatPhotoImage.setImageBitmap(null)
                    showLottie(chatPhotoLoading)
                    com.bumptech.glide.Glide.with(chatPhotoImage)
                        .asBitmap()
                        .load(thumbUrl)
                        .apply(
                            com.bumptech.glide.request.RequestOptions()
                                .transform(
                                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    RoundedCorners(SizeUtils.dp2px(16f))
                                )
                        ).listener(PhotoLoadListener(this, this@ConversationChatAdapter))
                        .into(PhotoTarget(this))
                }
            }
            when (info.state) {
                "empty" -> {}
                "expire" -> {}
            }
            // Taps on expired photos are ignored. Otherwise photoClickListener gets the whole
            // message.
            chatPhotoImage.setOnClickListener {
                if (info.state != "expire") {
                    photoClickListener.invoke(info)
                }
            }
            // Rebinds this row with no payload, which runs bindPhoto again and starts a new load.
            chatPhotoReload.setOnClickListener {
                notifyItemChanged(holder.position)
            }
        }

    /**
     * Plays the animation and makes the view visible. hideLottie reverses both so a hidden view is
     * not left animating.
     */
    private fun showLottie(animationView: LottieAnimationView) {
        animationView.playAnimation()
        animationView.isVisible = true
    }

    private fun hideLottie(animationView: LottieAnimationView) {
        animationView.pauseAnimation()
        animationView.isVisible = false
    }

    /**
     * Applies markdown-style bold and italic to the first item's text. Italic runs are drawn in
     * #80FFFFFF, which is white at about half alpha.
     */
    private fun bindServerMessage(holder: ServerMessageHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            val content = (info.messageItems[0] as ChatItem).content
            applyStyledText(content, chatUserText, Color.parseColor("#80FFFFFF"))
            // Toggled on every bind, so a recycled holder does not keep a resend button from a
            // failed message.
            chatUserResend.isVisible = info.state == "fail"
            // Returning true consumes the long press, so the copy callback runs without a normal
            // click following it.
            holder.binding.chatUserText.setOnLongClickListener {
                copyMessageListener.invoke(info)
                return@setOnLongClickListener true
            }
            holder.binding.chatUserResend.setOnClickListener {
                userResendListener.invoke(
                    info
                )
            }
        }

    /**
     * Sets plain text first and then adjusts color, resend button and styling by state. Only
     * "success" gets bold and italic styling.
     */
    private fun bindUserMessage(holder: UserMessageHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            val content = (info.messageItems[0] as ChatItem).content
            chatMsgText.text = content
            // "fail" keeps the raw text in red (#C63150) and shows a resend button that calls
            // resendListener. Other states use white text and hide the button.
            when (info.state) {
                "fail" -> {
                    chatMsgText.setTextColor(Color.parseColor("#C63150"))
                    chatMsgResend.isVisible = true
                    chatMsgResend.setOnClickListener { resendListener.invoke(info) }
                }

                "success" -> {
                    chatMsgText.setTextColor(Color.parseColor("#FFFFFF"))
                    chatMsgResend.isVisible = false
                    // Reads the same first item again, and the styled text replaces the plain text
                    // set above.
                    val content = (info.messageItems[0] as ChatItem).content
                    applyStyledText(content, chatMsgText, Color.parseColor("#80FFFFFF"))
                }

                else -> {
                    chatMsgText.setTextColor(Color.parseColor("#FFFFFF"))
                    chatMsgResend.isVisible = false
                }
            }
            chatMsgText.setOnLongClickListener {
                copyMessageListener.invoke(info)
                return@setOnLongClickListener true
            }
        }

    // Bold for **text** / __text__, italic in the given color for *text* / _text_
    private fun applyStyledText(content: String, textView: TextView, italicColor: Int) {
        // Builds spans over the original string, so the * and _ markers stay in the displayed
        // text. For "**a** *b*", 0..5 becomes bold and 6..9 becomes italic and colored.
        runCatching {
            val spannable = SpannableStringBuilder(content)
            val boldMatcher = boldPattern.matcher(content)
            // The span covers the whole match, markers included. SPAN_EXCLUSIVE_EXCLUSIVE keeps
            // text inserted at either edge out of the span.
            while (boldMatcher.find()) {
                val start = boldMatcher.start()
                val end = boldMatcher.end()
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val italicMatcher = italicPattern.matcher(content)
            // Italic gets two spans over the same range, one for the style and one for
            // italicColor.
            while (italicMatcher.find()) {
                val start = italicMatcher.start()
                val end = italicMatcher.end()
                spannable.setSpan(StyleSpan(Typeface.ITALIC), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannable.setSpan(ForegroundColorSpan(italicColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            textView.text = spannable
        }.onFailure {
            // If building or setting the spans throws, the text is shown unstyled so the row is
            // never left blank.
            textView.text = content
        }
    }

    /**
     * Places the retry and edit buttons and sets their top margin from the message directly above
     * this row.
     */
    private fun bindRetryResponse(holder: RetryResponseHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            val currentPos = holder.position
            // Reads the row at position - 1 in the current list.
            val lastPosMessage: ChatMessageInfo? = getItem(currentPos - 1)
            val isLastPosUserMsg = lastPosMessage != null && lastPosMessage.AcuminoseUnderfeet()
            val params = chatRetryBox.layoutParams as ConstraintLayout.LayoutParams
            // The margin is 0 when the previous message passes AcuminoseUnderfeet() and its state
            // is not "success". Otherwise it is 10 dp converted to pixels.
            params.topMargin = if (isLastPosUserMsg && lastPosMessage?.state != "success") {
                0
            } else {
                SizeUtils.dp2px(10f)
            }
            // Assigning layoutParams back makes the view request a new layout, so the changed
            // margin is applied.
            chatRetryBox.layoutParams = params
            chatRetry.setOnClickListener { retryResponseListener.invoke(info) }
            chatRetryEdit.setOnClickListener { editResponseListener.invoke(info) }
        }

    /**
     * Similar to bindPhoto, except that it loads a preview image derived from the video URL and
     * adds a countdown or expiry notice by state.
     */
    private fun bindVideo(holder: VideoHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            chatVideoThumb.clipToRoundRect(
                SizeUtils.dp2px(16f)
            )
            val url = (info.messageItems.first() as ChatItem).content
            // Maps the video file to its preview image. For example, "clip.mp4" becomes
            // "clip_preview.jpg". The same thumbUrl is also passed to the countdown.
            val thumbUrl = url.replace(".mp4", "_preview.jpg")
            chatVideoReload.isVisible = false
            // "expire" hides the play button and animation and shows a separate expired image over
            // an empty thumbnail. Other states load the preview and show the play button.
            when (info.state) {
                "expire" -> {
                    hideLottie(chatVideoLoading)
                    chatVideoExpired.isVisible = true
                    chatVideoExpired.setImageResource(NecklaceweedKudu.R.drawable.chat_picture_destroy)
                    chatVideoThumb.setImageBitmap(null)
                    chatVideoPlay.isVisible = false
                }

                else -> {
                    chatVideoExpired.isVisible = false
                    chatVideoThumb.setImageBitmap(null)
                    chatVideoPlay.isVisible = true
                    showLottie(chatVideoLoading)
                    com.bumptech.glide.Glide.with(chatVideoThumb)
                        .asBitmap()
                        .load(thumbUrl)
                        .apply(
                            com.bumptech.glide.request.RequestOptions()
                                .transform(
                                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                                    RoundedCorners(SizeUtils.dp2px(16f))
                                )
                        ).listener(VideoLoadListener(this, this@ConversationChatAdapter))
                        .into(VideoTarget(this))
                }
            }
            // Only "empty" starts the countdown. "expire" and every other state call stop(), so a
            // recycled holder does not keep running an earlier row's timer.
            when (info.state) {
                "empty" -> {
                    chatVideoTip.isVisible = true
                    chatVideoTipText.text =
                        chatVideoTipText.context.getString(NecklaceweedKudu.R.string.video_will_disappear)

                    // Count down until the video disappears
                    chatVideoClock.visibility = View.VISIBLE
                    // The countdown is keyed by photoCreateTime and the thumbnail URL. When it
                    // finishes, videoCountEndListener is invoked.
                    chatVideoCountdown.start(info.photoCreateTime, thumbUrl) {
                        videoCountEndListener.invoke()
                    }
                }

                "expire" -> {
                    chatVideoTip.isVisible = true
                    // INVISIBLE keeps the clock's space in the layout, unlike isVisible = false.
                    chatVideoClock.visibility = View.INVISIBLE
                    chatVideoCountdown.text = ""
                    chatVideoTipText.text =
                        chatVideoTipText.context.getString(NecklaceweedKudu.R.string.video_expired_and_destroyed)
                    // Stop the countdown
                    chatVideoCountdown.stop()
                }

                else -> {
                    chatVideoTip.isVisible = false
                    chatVideoCountdown.stop()
                }
            }
            // Taps on expired videos are ignored. Otherwise videoClickListener gets the whole
            // message.
            chatVideoThumb.setOnClickListener {
                if (info.state != "expire") {
                    videoClickListener.invoke(info)
                }
            }
            chatVideoReload.setOnClickListener {
                notifyItemChanged(holder.position)
            }
        }

    /**
     * The first item's url is both the guide image and the value passed to urlClickListener when
     * the image is tapped.
     */
    private fun bindAiArtGuide(holder: AiArtGuideHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            val context = holder.binding.root.context
            val content = (info.messageItems.first() as ChatItem)
            com.bumptech.glide.Glide.with(holder.itemView)
                .load(content.url)
                .into(chatGuideImage)

            val style = StyleSpan(Typeface.BOLD)
            val pText = context.getString(NecklaceweedKudu.R.string.prompt_value)
            // The example prompt is fixed text. Only the localized prompt_value label comes from
            // resources.
            val guideContent = "$pText 1girl, 20 years old, with black hair, smile, delicate and beautiful, thin waist,  indoors"

            val promptText = SpannableString(guideContent).apply {
                // Because guideContent starts with pText, the bold span lands on the label at the
                // start and leaves the example text plain.
                val ph = guideContent.indexOf(pText)
                if (ph != -1) {
                    setSpan(style, ph, ph + pText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            chatGuidePrompt.text = promptText

            val ar = context.getString(NecklaceweedKudu.R.string.aspect_ratio_value)
            // The ratio is always "1:1" here, and the aspect_ratio_value label is made bold the
            // same way as the prompt label.
            val aspectRatioText = "$ar 1:1"

            val spannableArText = SpannableString(aspectRatioText).apply {
                val arIndex = aspectRatioText.indexOf(ar)
                if (arIndex != -1) {
                    setSpan(style, arIndex, arIndex + ar.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            // Reads content.url when the tap happens, which is the same URL that was loaded into
            // chatGuideImage.
            chatGuideImage.setOnClickListener { urlClickListener.invoke(content.url) }
            chatGuideRatio.text = spannableArText
            chatGuideClose.setOnClickListener { closeAiGuideListener?.invoke() }
        }

    /**
     * Shows the prompt and ratio of generated art, then either the finished image with zoom and
     * download actions or a progress or failure view, decided by whether the first item has a
     * non-blank url.
     */
    private fun bindAiArt(holder: AiArtHolder, info: ChatMessageInfo) =
        with(holder.binding) {
            val context = holder.binding.root.context
            val content = (info.messageItems.first() as ChatItem)

            val style = StyleSpan(Typeface.BOLD)
            // Both labels share this color span and the bold span. Each SpannableString gets its
            // own setSpan call for them.
            val promColor = ForegroundColorSpan(context.resources.getColor(NecklaceweedKudu.R.color.color_737C85))
            val pText = context.getString(NecklaceweedKudu.R.string.prompt_value)
            // For content "a cat", the text is the prompt_value label, a space and "a cat", and
            // only the label is colored and bold.
            val guideContent = "$pText ${content.content}"
            val promptText = SpannableString(guideContent).apply {
                val ph = guideContent.indexOf(pText)
                if (ph != -1) {
                    setSpan(promColor, ph, ph + pText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(style, ph, ph + pText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }

            chatArtPrompt.text = promptText

            val ar = context.getString(NecklaceweedKudu.R.string.aspect_ratio_value)
            val aspectRatioText = "$ar ${content.ratio}"

            val spannableArText = SpannableString(aspectRatioText).apply {
                val arIndex = aspectRatioText.indexOf(ar)
                if (arIndex != -1) {
                    setSpan(promColor, arIndex, arIndex + ar.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                    setSpan(style, arIndex, arIndex + ar.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                }
            }
            chatArtRatio.text = spannableArText
            chatArtResend.isVisible = false
            // A non-blank url means generation is finished. Any null or blank url shows the
            // in-progress or failed layout.
            if (!content.url.isNullOrBlank()) {
                com.bumptech.glide.Glide.with(holder.itemView)
                    .load(content.url)
                    .into(chatArtImage)
                chatArtZoom.isVisible = true
                chatArtDoneBar.isVisible = true
                chatArtDownload.isVisible = true
                chatArtProgressText.isVisible = false
                chatArtProgress.isVisible = false
                chatArtProgressBg.isVisible = false
                // Image and zoom taps both pass the URL to imageUrlListener. Download goes to
                // downloadUrlListener, and both do nothing while unset.
                chatArtImage.setOnClickListener { imageUrlListener?.invoke(content.url) }
                chatArtZoom.setOnClickListener { imageUrlListener?.invoke(content.url) }
                chatArtDownload.setOnClickListener { downloadUrlListener?.invoke(content.url) }
            } else {
                // setImageResource(0) clears an image left from a recycled finished row.
                chatArtImage.setImageResource(0)
                chatArtZoom.isVisible = false
                chatArtDoneBar.isVisible = false
                chatArtDownload.isVisible = false

                // Progress views stay visible for every state except "fail", which instead shows
                // the resend button wired to resendListener.
                chatArtProgressText.isVisible = info.state != "fail"
                chatArtProgress.isVisible = info.state != "fail"
                chatArtProgressBg.isVisible = info.state != "fail"
                if (info.state == "fail") {
                    chatArtResend.isVisible = true
                    chatArtResend.setOnClickListener { resendListener.invoke(info) }
                }
                // extra holds the percentage. "42" sets progress 42 and the label to the
                // ai_image_generating text followed by "42%". Text that is not a number gives
                // progress 0 but is still shown as is in the label.
                chatArtProgress.progress = info.extra.toIntOrNull() ?: 0
                chatArtProgressText.text =
                    "${context.resources.getString(NecklaceweedKudu.R.string.ai_image_generating)}${info.extra}%"

                // Empty handlers replace any URL handlers left on a recycled holder, so tapping an
                // unfinished image does nothing.
                chatArtImage.setOnClickListener { }
                chatArtZoom.setOnClickListener { }
            }
        }

    /**
     * Prefixes the first item's content with "Intro. " and styles the prefix.
     */
    private fun bindRoleDescription(holder: RoleDescriptionHolder, info: ChatMessageInfo) = with(holder.binding) {
        // If messageItems is empty or its first item is not a ChatItem, the exception is swallowed
        // and chatRdText keeps its previous text.
        runCatching {
            val text = "Intro. " + (info.messageItems[0] as ChatItem).content
            val spannable = SpannableStringBuilder(text)
            // Range 0..6 covers the six characters "Intro." and leaves the following space
            // unstyled.
            spannable.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(Color.WHITE), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            chatRdText.text = spannable
        }
    }

    /**
     * Same prompt and ratio layout as bindAiArt, but with the chat_white color and no image or
     * progress views.
     */
    private fun bindUserAiArt(holder: UserAiArtHolder, info: ChatMessageInfo) {
        val context = holder.binding.root.context
        val content = (info.messageItems.first() as ChatItem)
        val color = ForegroundColorSpan(context.resources.getColor(NecklaceweedKudu.R.color.chat_white))
        val style = StyleSpan(Typeface.BOLD)
        val pText = context.getString(NecklaceweedKudu.R.string.prompt_value)
        val guideContent = "$pText ${content.content}"
        val promptText = SpannableString(guideContent).apply {
            val ph = guideContent.indexOf(pText)
            if (ph != -1) {
                setSpan(color, ph, ph + pText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(style, ph, ph + pText.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        holder.binding.chatUartPrompt.text = promptText
        val ar = context.getString(NecklaceweedKudu.R.string.aspect_ratio_value)
        val aspectRatioText = "$ar ${content.ratio}"
        val spannableArText = SpannableString(aspectRatioText).apply {
            val arIndex = aspectRatioText.indexOf(ar)
            if (arIndex != -1) {
                setSpan(color, arIndex, arIndex + ar.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
                setSpan(style, arIndex, arIndex + ar.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            }
        }
        holder.binding.chatUartRatio.text = spannableArText
    }

    /**
     * Each known view type inflates its own binding without attaching it to parent, which
     * RecyclerView requires. Only NewConversationHolder receives darkMode.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_USER_MESSAGE -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemMessageBinding.inflate(inflater, parent, false)
                UserMessageHolder(binding)
            }

            VIEW_TYPE_WAIT -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = DysphoniaUnconciliated.ChatItemWaitBinding.inflate(inflater, parent, false)
                WaitHolder(binding)
            }

            VIEW_TYPE_NEW_CONVERSATION -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemNewConversationBinding.inflate(inflater, parent, false)
                NewConversationHolder(binding, darkMode)
            }

            VIEW_TYPE_PHOTO -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemPhotoBinding.inflate(inflater, parent, false)
                PhotoHolder(binding)
            }

            VIEW_TYPE_RETRY_RESPONSE -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemRetryBinding.inflate(inflater, parent, false)
                RetryResponseHolder(binding)
            }

            VIEW_TYPE_VIDEO -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemVideoBinding.inflate(inflater, parent, false)
                VideoHolder(binding)
            }

            VIEW_TYPE_USER_AI_ART -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemUserAiArtBinding.inflate(inflater, parent, false)
                UserAiArtHolder(binding)
            }

            VIEW_TYPE_SERVER_AI_ART -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemAiArtBinding.inflate(inflater, parent, false)
                AiArtHolder(binding)
            }

            VIEW_TYPE_SERVER_AI_ART_GUIDE -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemAiArtGuideBinding.inflate(inflater, parent, false)
                AiArtGuideHolder(binding)
            }
            VIEW_TYPE_ROLE_DESCRIPTION -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemRoleDescriptionBinding.inflate(inflater, parent, false)
                RoleDescriptionHolder(binding)
            }
            else -> {
                // VIEW_TYPE_DEFAULT and any other unknown value inflate ChatItemUserMessageBinding
                // into a ServerMessageHolder.
                val inflater = LayoutInflater.from(parent.context)
                val binding = ChatItemUserMessageBinding.inflate(inflater, parent, false)
                ServerMessageHolder(binding)
            }
        }
    }

    /**
     * Partial bind: payloads are applied in place only for UserMessageHolder rows. Every other
     * holder takes the full bind path.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full rebind. The base class forwards it to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        // The item from the current list is changed in place, so the values written below stay in
        // the adapter's list after this bind.
        val old = getItem(position)
        if (holder is UserMessageHolder) {
            // Copy the changed fields into the stored item before rebinding
            val payload = payloads.first()
            if (payload is Bundle) {
                // Each key found in the Bundle overwrites its matching field. getString with a
                // default keeps the current value when the stored string is null.
                payload.keySet().forEach { key ->
                    when (key) {
                        KEY_CONTENT -> {
                            (old.messageItems[0] as ChatItem).content =
                                payload.getString(key, (old.messageItems[0] as ChatItem).content)
                        }

                        KEY_STATE -> {
                            old.state = payload.getString(key, old.state)
                        }

                        KEY_FROM -> {
                            old.from = payload.getString(key, old.from)
                        }

                        KEY_ANSWER_OF_INPUT -> {
                            old.answerOfInput = payload.getString(key, old.answerOfInput)
                        }

                        KEY_EXTRA -> {
                            old.extra = payload.getString(key, old.extra)
                        }
                    }
                }
            } else if (payload is ChatMessageInfo) {
                (old.messageItems[0] as ChatItem).content =
                    payload.messageItems.firstOrNull()?.content.orEmpty()
            }
            // Rebinds from the updated item, so the state rules and styling in bindUserMessage
            // apply to the new values.
            bindUserMessage(holder, old)
        } else {
            // The base implementation ignores payloads and performs a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }
}
