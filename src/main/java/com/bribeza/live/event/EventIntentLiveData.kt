package com.bribeza.live.event

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** The app's event bus: the latest event, observed by whoever listens for its tag. */
object EventIntentLiveData {
    private val events = MutableLiveData<EventWrapper>()

    val liveData: LiveData<EventWrapper> get() = events

    /** Posts an event (from any thread). */
    fun post(event: EventWrapper) {
        events.postValue(event)
    }
}
