package FumerOvercalculate;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reward (video) VPN time request: grantedSec = seconds granted.
 */
public class VideoTimeAnswer {
    @SerializedName("granted_sec")
    private long grantedSec;

    public long grantedSec() {
        return grantedSec;
    }

    @SerializedName("remain_sec")
    private long remainSec = -1;

    /** The VPN time left after this answer (s), -1 when the answer has none. */
    public long remainSec() {
        return remainSec;
    }
}
