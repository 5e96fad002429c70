/*
 * Builds the header UI model `b` from an optional JSON object. When JSON is present, each field is
 * read from its own key. When it is null, a fixed set of defaults is used. The defaults give
 * colors as six-digit hex strings without a leading '#', and give text as HTML font markup, with a
 * %s placeholder in the countdown text.
 */
package BrareDor

import TorvaTia.stringOrNull

import com.draratix.android.sdk.header.b

import org.json.JSONObject

internal object HeaderParser {

    /**
     * Only null input falls back to the defaults. A present object that lacks a required key makes
     * the org.json getString, getInt or getJSONObject calls throw JSONException instead of using
     * the defaults. Only spinner_tint_color goes through stringOrNull.
     */
    fun parse(headerJSON: JSONObject?): b {
        return headerJSON?.let {
            val backgroundColor = it.getString("header_background_color")
            val headerTitleText = it.getString("title_text")
            val headerNextButtonText =  it.getString("next_button_text")
            val headerFinishButtonText =  it.getString("finish_button_text")
            val headerCountdownText = it.getString("countdown_text")
            // The finish_button_* keys fill the variables named close button. Width and height for
            // each button come from a nested object.
            val headerCloseButtonMinWidth = it.getJSONObject("finish_button_minimum_size").getInt("width")
            val headerCloseButtonMinHeight = it.getJSONObject("finish_button_minimum_size").getInt("height")
            val headerNextButtonMinWidth = it.getJSONObject("next_button_minimum_size").getInt("width")
            val headerNextButtonMinHeight = it.getJSONObject("next_button_minimum_size").getInt("height")
            val headerNextButtonColor = it.getString("next_button_color")
            val headerCloseButtonColor = it.getString("finish_button_color")
            val headerPageIndicatorColor = it.getString("page_indicator_color")
            val headerPageIndicatorSelectedColor = it.getString("page_indicator_color_selected")
            val headerMinimumHeight = it.getInt("minimum_header_height")
            val headerCloseIconColor = it.getString("close_button_color")
            val headerChevronColor = it.getString("chevron_color")
            val headerSpinnerColor = it.stringOrNull("spinner_tint_color")
            // All seventeen values are passed by position, so this order must match b's
            // constructor exactly. Swapping two strings would still compile. In the default
            // branch, both buttons get a 60 by 20 minimum size and the header a minimum height of
            // 55.
            b(
                backgroundColor,
                headerTitleText,
                headerNextButtonText,
                headerFinishButtonText,
                headerCountdownText,
                headerCloseButtonMinWidth,
                headerCloseButtonMinHeight,
                headerNextButtonMinWidth,
                headerNextButtonMinHeight,
                headerNextButtonColor,
                headerCloseButtonColor,
                headerPageIndicatorColor,
                headerPageIndicatorSelectedColor,
                headerMinimumHeight,
                headerCloseIconColor,
                headerChevronColor,
                headerSpinnerColor
            )
        } ?: b(
            "D9D9D9",
            "<font color='#3a3a3a'>Some websites</font>",
            "<font color='#ffffff'>Next</font>",
            "<font color='#ffffff'>Finish</font>",
            "<font color='#5D5D5D'><b>%s</b></font>",
            60,
            20,
            60,
            20,
            "527FBD",
            "527FBD",
            "AAAAAA",
            "527FBD",
            55,
            "5D5D5D",
            "ffffff",
            "737373"
        )
    }
}
