package com.bribeza.chat.conversation.fragment

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.data.response.RatioItem
import com.bribeza.chat.utils.PictureSaveUtil
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoleConversationFragment {
    /**
     * Two wrappers around the same function are equal and hash alike, so a fresh wrapper matches
     * one already registered as an observer.
     */
    private class ObserverWrapper<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
        override fun onChanged(value: T) {
            function(value)
        }

        override val functionDelegate: Function<*>
            get() = function

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        override fun hashCode(): Int = functionDelegate.hashCode()
    }

    private class GenerateAction(private val fragment: RoleConversationFragment) : () -> Unit {
        override fun invoke() {
            // The previous result is cleared even when the blank-prompt check below returns early.
            fragment.resetResult()

            val prompt = fragment.viewModel.prompt.value
            val ratio = fragment.viewModel.ratio.value

            if (prompt.isNullOrBlank()) {
                return
            }
            // A missing ratio falls back to "1*1"; a null negative prompt throws here.
            fragment.startGeneration(prompt, ratio ?: RatioItem("1*1"), fragment.viewModel.negativePrompt.value!!)
        }
    }

    private class ShowTaskBeingGeneratedAction(private val fragment: RoleConversationFragment) : () -> Unit {
        override fun invoke() {
            fragment.binding.taskBeingGenerated.isVisible = true
            // Hide the "being generated" hint again after five seconds
            fragment.lifecycleScope.launch {
                delay(5000)
                fragment.binding.taskBeingGenerated.isVisible = false
            }
            fragment.binding.retryText.setOnClickListener { scrollToAiArt(it) }
        }

        // Scrolls the message list to the last AI art message
        private fun scrollToAiArt(view: View) {
            // Yields -1 when no non-empty message comes from "server_ai_art", and then nothing
            // scrolls.
            val targetIndex = fragment.messageAdapter.messages.indexOfLast { item ->
                when {
                    // AI_ART message
                    item.messageItems.isNotEmpty() -> {
                        val firstItem = item.messageItems.first()
                        when {
                            item.from == "server_ai_art" -> true
                            else -> false
                        }
                    }
                    else -> false
                }
            }
            if (targetIndex != -1) {
                fragment.binding.messageList.scrollToPosition(targetIndex)
            }
        }
    }

    class PermissionCallback(private val action: () -> Unit) : PermissionUtils.SimpleCallback {
        override fun onGranted() = action()
        /**
         * A denial does nothing, so the action runs only after permission is granted.
         */
        override fun onDenied() {
        }
    }

    private class SaveImageAction(private val fragment: RoleConversationFragment, private val url: String) : () -> Unit {
        override fun invoke() {
            fragment.lifecycleScope.launch {
                PictureSaveUtil.saveImage(url)
                // This toast shows only if saveImage returns without throwing.
                ToastUtil.showToast("Saved successfully")
            }
        }
    }

    // Shows the success hint for ten seconds
    private suspend fun showTaskSuccessBriefly() {
        binding.taskSuccess.isVisible = true
        // If the coroutine is cancelled during this delay, the hint stays visible.
        delay(10000L)
        binding.taskSuccess.isVisible = false
    }
}
