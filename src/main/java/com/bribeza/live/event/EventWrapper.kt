package com.bribeza.live.event

import android.content.Intent

/** An app event: its tag and its data. */
data class EventWrapper(val tag: String, val intent: Intent)
