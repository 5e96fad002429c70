/*
 * Checks that DelegatingDateSetListener passes picked dates to its delegate while the
 * DatePickerDialog's window is attached. Once the window detaches, later dates are dropped.
 */
package ui

import android.app.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

@RunWith(RobolectricTestRunner::class)
class DelegatingDateSetListenerTest {

    @Test
    fun datesAreForwardedUntilThePickerWindowDetaches() {
        // Each forwarded date is recorded as year-month-day, with the month as the picker gives
        // it, counted from 0, so 1 is February.
        val dates = mutableListOf<String>()
        val forwarder = DelegatingDateSetListener { _, year, month, day -> dates += "$year-$month-$day" }
        val dialog = DatePickerDialog(RuntimeEnvironment.getApplication(), forwarder, 2024, 1, 29)
        // This hooks the listener to this dialog's window, whose detachment is triggered below.
        forwarder.attachWindowListener(dialog)

        forwarder.onDateSet(dialog.datePicker, 2024, 1, 29)
        assertEquals(listOf("2024-1-29"), dates)

        // What the view root does when the picker's window goes away.
        ReflectionHelpers.callInstanceMethod<Unit>(
            dialog.window!!.decorView.viewTreeObserver, "dispatchOnWindowAttachedChange",
            ClassParameter.from(Boolean::class.javaPrimitiveType, false)
        )
        forwarder.onDateSet(dialog.datePicker, 2025, 0, 1)
        // The 2025-0-1 date set after detachment is not forwarded, so the list still holds only
        // the first date.
        assertEquals(listOf("2024-1-29"), dates)
    }
}
