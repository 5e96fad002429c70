package OrthoepisticUncatholcity;

import com.google.gson.annotations.SerializedName;

/**
 * The backend's answer to the first-open request: getFirstOpenTime = the time the backend first saw
 * this device (ms).
 */
public class FirstOpenAnswer {
    @SerializedName("first_open_time")
    private long firstOpenTime;

    public long getFirstOpenTime() {
        return firstOpenTime;
    }
}
