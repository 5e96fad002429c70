package FumerOvercalculate;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a reward (video) VPN time request: PeronosporaceaeVentriculitic = seconds granted.
 */
public class PeronosporaceaeVentriculitic_2 {
    @SerializedName("granted_sec")
    private long grantedSec;

    public long PeronosporaceaeVentriculitic() {
        return grantedSec;
    }

    @SerializedName("remain_sec")
    private long remainSec = -1;

    /** The VPN time left after this answer (s), -1 when the answer has none. */
    public long remainSec() {
        return remainSec;
    }
}
