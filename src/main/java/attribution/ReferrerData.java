/*
 * Request payload of five public referrer and cost strings with no accessors; callers assign
 * fields directly.
 */
package attribution;

import com.google.gson.annotations.SerializedName;

public class ReferrerData extends com.bribeza.networklibrary.http.librequest.BaseRequest {
    @SerializedName("gp_referrer")
    public String gpReferrer;

    @SerializedName("ad_referrer")
    public String adReferrer;

    @SerializedName("af_referrer")
    public String afReferrer;

    @SerializedName("info_source")
    public String infoSource;

    /**
     * A String, like ReferrerBean.getCpiCost, so it copies over without conversion.
     */
    @SerializedName("cpi_cost")
    public String cpiCost;
}
