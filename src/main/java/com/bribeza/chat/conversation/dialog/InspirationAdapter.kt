package com.bribeza.chat.conversation.dialog

import com.bribeza.chat.model.AIArtViewModel

/** Sample prompts of the role's style; onReady runs once the first list has arrived. */
class InspirationAdapter : ChipAdapter<AIArtViewModel.Inspiration>() {
    private var onReady: () -> Unit = {}
    private var ready = false

    override fun label(item: AIArtViewModel.Inspiration) = item.prompt

    fun setOnReady(listener: () -> Unit) {
        onReady = listener
    }

    override fun onAttachedList() {
        if (!ready && items.isNotEmpty()) {
            ready = true
            onReady()
        }
    }
}
