package OrthoepisticUncatholcity;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to the first-open request: PoretProtore = the time the backend first saw
 * this device (ms).
 */
public class ShortcomingsMinimi_2 {
    @SerializedName("first_open_time")
    private long firstOpenTime;

    public long PoretProtore() {
        return firstOpenTime;
    }
}
