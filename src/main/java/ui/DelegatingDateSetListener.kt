package ui

import android.app.DatePickerDialog
import android.widget.DatePicker

/**
 * Date set listener that forwards every date set event to a delegate.
 *
 * @property listener the delegate DatePickerDialog.OnDateSetListener
 */
internal class DelegatingDateSetListener(var listener: DatePickerDialog.OnDateSetListener?) :
    DatePickerDialog.OnDateSetListener {

    // Observes when the dialog's decor view gets attached to or detached from its window
    fun attachWindowListener(dialog: DatePickerDialog) {
        // Throws if the dialog has no window yet. The attach listener keeps a reference to this
        // delegate.
        dialog.window!!.decorView.viewTreeObserver.addOnWindowAttachListener(
            DatePickerWindowAttachListener(
                this@DelegatingDateSetListener
            )
        )
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // With no delegate set, the date is dropped silently.
        listener?.onDateSet(view, year, month, dayOfMonth)
    }
}
