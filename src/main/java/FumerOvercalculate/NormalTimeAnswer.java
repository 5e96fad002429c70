package FumerOvercalculate;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to a normal (free) VPN time request: waitSec = seconds until the next
 * request is allowed.
 */
public class NormalTimeAnswer {
    @SerializedName("wait_sec")
    private long waitSec;

    public long waitSec() {
        return waitSec;
    }

    @SerializedName("remain_sec")
    private long remainSec = -1;

    /** The VPN time left after this answer (s), -1 when the answer has none. */
    public long remainSec() {
        return remainSec;
    }
}
