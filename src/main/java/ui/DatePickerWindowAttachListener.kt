package ui

import android.view.ViewTreeObserver

/**
 * Releases the delegate of [dateSetListener] once the date picker dialog's window detaches.
 */
internal class DatePickerWindowAttachListener(private val dateSetListener: DelegatingDateSetListener) :
    ViewTreeObserver.OnWindowAttachListener {

    override fun onWindowAttached() {
    }

    override fun onWindowDetached() {
        dateSetListener.listener = null
    }
}
