/*
 * Converts calendar repeat-rule JSON text into a RepeatRule wrapped in a Success, or a Failure
 * when the text is null or cannot be parsed as a JSON object. Numeric fields are read as doubles
 * and narrowed to short. Each day, week and month list goes through parseShortArray, which yields
 * an empty array when the list is absent or any element cannot be read as a number.
 */
package data;

import result.Failure;
import result.JsonHelpers;
import result.Result;
import result.Success;

import com.draratix.android.sdk.utility.DraraTixLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RepeatRuleParser {
    public static short[] parseShortArray(JSONArray array) {
        if (array == null) {
            return new short[0];
        }
        try {
            short[] values = new short[array.length()];
            for (int i = 0; i < values.length; i++) {
                // The cast truncates toward zero, so 3.9 becomes 3, and values beyond the short
                // range wrap, so 70000 becomes 4464.
                values[i] = (short) array.getDouble(i);
            }
            return values;
        } catch (JSONException e) {
            // One unreadable element discards the whole array, including entries already
            // converted.
            DraraTixLog.e("Exception parsing JSON array");
            return new short[0];
        }
    }

    public static Result parseRepeatRule(String rule) {
        if (rule == null) {
            return new Failure("Calendar repeat rule JSON is null", 0, null);
        }
        try {
            JSONObject json = new JSONObject(rule);
            String frequency = JsonHelpers.optStringOrNull(json, "frequency");
            // optDouble yields NaN when interval is absent, and NaN casts to 0.
            short interval = (short) json.optDouble("interval");
            String expires = JsonHelpers.optStringOrNull(json, "expires");
            JsonHelpers.optStringOrNull(json, "exceptionDates");
            return new Success(new RepeatRule(frequency, interval, expires, parseShortArray(json.optJSONArray("daysInWeek")), parseShortArray(json.optJSONArray("daysInMonth")), parseShortArray(json.optJSONArray("daysInYear")), parseShortArray(json.optJSONArray("weeksInMonth")), parseShortArray(json.optJSONArray("monthsInYear"))));
        } catch (JSONException e) {
            return new Failure("Exception parsing calendar repeat rule.", 0, e);
        }
    }
}
