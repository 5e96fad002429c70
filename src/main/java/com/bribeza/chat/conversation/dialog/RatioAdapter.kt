package com.bribeza.chat.conversation.dialog

import com.bribeza.chat.data.response.RatioItem

/** The picture ratios to pick from. */
class RatioAdapter : ChipAdapter<RatioItem>() {
    override fun label(item: RatioItem) = item.radio
}
