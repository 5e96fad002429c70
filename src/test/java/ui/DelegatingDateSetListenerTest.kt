package ui

import android.app.Activity
import android.app.DatePickerDialog
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DelegatingDateSetListenerTest {

    @Test
    fun datesAreForwardedUntilThePickerWindowDetaches() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val dates = mutableListOf<String>()
        val forwarder = DelegatingDateSetListener { _, year, month, day -> dates += "$year-$month-$day" }
        val dialog = DatePickerDialog(activity, forwarder, 2024, 1, 29)
        dialog.show()
        shadowOf(Looper.getMainLooper()).idle()
        forwarder.attachWindowListener(dialog)

        forwarder.onDateSet(dialog.datePicker, 2024, 1, 29)
        assertEquals(listOf("2024-1-29"), dates)

        dialog.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        forwarder.onDateSet(dialog.datePicker, 2025, 0, 1)
        assertEquals(listOf("2024-1-29"), dates)
    }
}
