/*
 * Wraps one map of arbitrary values that Gson reads and writes under the af_info key.
 */
package attribution;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class AfInfo {

    @SerializedName("af_info")
    private Map<String, Object> afInfo;

    public void setAfInfo(Map<String, Object> afInfo) {
        this.afInfo = afInfo;
    }

    public Map<String, Object> getAfInfo() {
        return afInfo;
    }
}
