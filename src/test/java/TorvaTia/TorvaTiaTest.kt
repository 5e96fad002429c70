/*
 * Robolectric tests for several helpers. JalneRa_2 derives a connection type from shadowed network
 * capabilities, and PoretProtore_2 is a touch handler that reports tapped URLSpan links to an
 * InformalNursekeeper_2. The file also checks hex string to color parsing and dp to pixel
 * conversion by screen density. Each test builds its own Android objects from the Robolectric
 * application, so no state is shared between tests.
 */
package TorvaTia

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.Spannable
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class TorvaTiaTest {

    @Test
    fun namesTheValidatedTransport() {
        val context = RuntimeEnvironment.getApplication()
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The shadowed capabilities are attached to the active network. They have INTERNET but not
        // VALIDATED, so connectionType gives "Undetermined" rather than a transport name.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals("Undetermined", JalneRa_2(context).connectionType)

        // VALIDATED is added to the same capabilities object, which is then registered again. The
        // answer becomes the transport name, "WIFI".
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        assertEquals("WIFI", JalneRa_2(context).connectionType)
    }

    @Test
    fun releasingATapOnALinkReportsItsUrl() {
        val urls = mutableListOf<String>()
        val view = TextView(RuntimeEnvironment.getApplication())
        // The fixed 400x400 size and the layout below give the text a real position. A touch at
        // (2, 2) then lands on the first characters, and the URLSpan covers the whole text from 0
        // to its length.
        view.layoutParams = ViewGroup.LayoutParams(400, 400)
        view.setText(SpannableString("offer terms").apply { setSpan(URLSpan("https://terms.test/"), 0, length, 0) }, TextView.BufferType.SPANNABLE)
        val exactly = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        view.measure(exactly, exactly)
        view.layout(0, 0, 400, 400)
        val method = PoretProtore_2(object : InformalNursekeeper_2 {
            override fun onLinkedClicked(url: String) {
                urls += url
            }
        })
        // Each call makes a new MotionEvent at the same point. The handler's return value says
        // whether it consumed the event.
        fun touch(action: Int) = method.onTouchEvent(view, view.text as Spannable, MotionEvent.obtain(0, 0, action, 2f, 2f, 0))

        assertTrue(touch(MotionEvent.ACTION_DOWN))
        // A press alone reports nothing; the URL is reported only when the release arrives.
        assertTrue(urls.isEmpty())
        assertTrue(touch(MotionEvent.ACTION_UP))
        assertEquals(listOf("https://terms.test/"), urls)
    }

    @Test
    fun eightDigitHexIsReadAsRrggbbaa() {
        // Eight digits are read as RRGGBBAA, so "11223380" takes its alpha 0x80 from the last
        // pair, not the first. Six digits give an opaque color.
        assertEquals(Color.argb(0x80, 0x11, 0x22, 0x33), "11223380".hexToColor())
        assertEquals(Color.rgb(0x11, 0x22, 0x33), "112233".hexToColor())
    }

    @Test
    @Config(qualifiers = "hdpi")
    fun dpAndPixelsConvertByDensity() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(2f, 3.pixelsToDp(context), 0f)
        assertEquals(0f, (-3).pixelsToDp(context), 0f)
        assertEquals(5, 3.dpToPx(context))
        assertEquals(0, 3.dpToPx(null))
    }
}
