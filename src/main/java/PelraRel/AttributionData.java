/*
 * Holds attribution fields as public Strings for Gson, each JSON key set by its SerializedName
 * annotation; the Facebook, Google and UtmUtils builders read it and serialise it back whole.
 */
package PelraRel;

import com.google.gson.annotations.SerializedName;

public class AttributionData {

    @SerializedName("network")
    public String network;

    /**
     * The JSON key is all-lowercase "adgroup", so this annotation, not the field name, is what
     * Gson matches.
     */
    @SerializedName("adgroup")
    public String adGroup;

    @SerializedName("campaign")
    public String campaign;

    @SerializedName("creative")
    public String creative;

    @SerializedName("clickLabel")
    public String clickLabel;

    @SerializedName("trackerName")
    public String trackerName;

    @SerializedName("trackerToken")
    public String trackerToken;

    @SerializedName("costType")
    public String costType;

    @SerializedName("costAmount")
    public String costAmount;

    @SerializedName("costCurrency")
    public String costCurrency;

    @SerializedName("adid")
    public String adId;

    /**
     * A non-empty value alone makes isFacebook true; fromReferrer expects URL-encoded JSON here.
     */
    @SerializedName( "fbInstallReferrer")
    public String fbInstallReferrer;
}
