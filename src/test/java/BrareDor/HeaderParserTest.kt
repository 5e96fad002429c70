package BrareDor

import com.draratix.android.sdk.header.b
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class HeaderParserTest {

    /** The header model's stand-in keeps its fields private; its readers are the SDK's own. */
    private fun b.read(field: String): Any? = b::class.java.getDeclaredField(field).apply { isAccessible = true }.get(this)

    @Test
    fun headerIsReadFromItsJsonOrTakesTheDefaults() {
        val header = HeaderParser.parse(JSONObject("""{
            "header_background_color":"101010","title_text":"Visit","next_button_text":"Next","finish_button_text":"Done",
            "countdown_text":"%s","finish_button_minimum_size":{"width":70,"height":30},
            "next_button_minimum_size":{"width":50,"height":10},"next_button_color":"AA0000","finish_button_color":"00AA00",
            "page_indicator_color":"0000AA","page_indicator_color_selected":"AAAA00","minimum_header_height":48,
            "close_button_color":"00AAAA","chevron_color":"AA00AA","spinner_tint_color":null}"""))
        assertEquals("101010", header.read("backgroundColor"))
        assertEquals(listOf(70, 30, 50, 10), listOf("finishButtonMinWidth", "finishButtonMinHeight", "nextButtonMinWidth", "nextButtonMinHeight").map { header.read(it) })
        assertEquals(listOf("AA0000", "00AA00"), listOf("nextButtonColor", "finishButtonColor").map { header.read(it) })
        assertEquals(48, header.read("minimumHeaderHeight"))
        assertEquals("00AAAA", header.read("closeButtonColor"))
        assertNull(header.read("spinnerTintColor"))

        val defaults = HeaderParser.parse(null)
        assertEquals("D9D9D9", defaults.read("backgroundColor"))
        assertEquals(55, defaults.read("minimumHeaderHeight"))
    }
}
