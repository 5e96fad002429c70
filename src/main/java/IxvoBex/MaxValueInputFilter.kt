package IxvoBex

import android.text.InputFilter
import android.text.Spanned
import com.draratix.android.sdk.utility.DraraTixLog

/**
 * Numerical Edit Text field filter implementation to ensure the field does not exceed a max value.
 *
 * @param maxValue: the maximum allowed integer value for the EditText field
 */
class MaxValueInputFilter(@JvmField val maxValue: Int) : InputFilter {
    /**
     * Checks the whole text the field would hold after the edit, e.g. "12" with "3" typed at the
     * end gives "123", rejected when maxValue is 100.
     */
    override fun filter(
        source: CharSequence, start: Int, end: Int,
        dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        try {
            // The text to be inserted into the Edit Text field
            val textToReplace = source.subSequence(start, end).toString()

            // Calculate the value of the Edit Text field between the start ("0") and dstart index (cursor index)
            val before = dest.toString().substring(0, dstart)

            // Calculate the value of the Edit Text field after dend index
            val after = dest.toString().substring(dend, dest.toString().length)

            // Correctly calculate the actual value the text entered.
            val input = before + textToReplace + after

            // Accept the input when it does not exceed maxValue
            if (Integer.parseInt(input) <= maxValue) {
                // Returning null keeps the inserted text as typed.
                return null
            }
        } catch (ex: NumberFormatException) {
            // Non-numeric text and values beyond Int range land here and get rejected.
            DraraTixLog.d("NumberFormatException for EditText field input: " + ex.localizedMessage)
        }

        // If the new text exceeds maxValue or is not a number, reject the inserted text.
        return ""
    }
}
