/*
 * Request payload that adds two strings, gp_referrer and appsflyer_id, to the library's
 * BaseRequest, each null until its setter runs.
 */
package attribution;

import com.google.gson.annotations.SerializedName;

public class ExtraParams extends com.bribeza.networklibrary.http.librequest.BaseRequest {

    @SerializedName("gp_referrer")
    private String gpReferrer;

    @SerializedName("appsflyer_id")
    private String appsflyerId;

    public String getAppsflyerId() {
        return appsflyerId;
    }

    public String getGpReferrer() {
        return gpReferrer;
    }

    /**
     * Stored as given; nothing here checks for an empty or null ID.
     */
    public void setAppsflyerId(String appsflyerId) {
        this.appsflyerId = appsflyerId;
    }

    public void setGpReferrer(String gpReferrer) {
        this.gpReferrer = gpReferrer;
    }
}
