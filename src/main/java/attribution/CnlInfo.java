/*
 * Carries one channel string, mapped by Gson to the cnl key; null until set.
 */
package attribution;

import com.google.gson.annotations.SerializedName;

public class CnlInfo {
    @SerializedName("cnl")
    private String cnl;

    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public String getCnl() {
        return cnl;
    }
}
