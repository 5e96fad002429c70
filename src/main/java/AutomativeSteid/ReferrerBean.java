/*
 * Collects install-attribution data as Gson-mapped strings: raw referrer values from several
 * sources, UTM campaign fields, a CPI cost and two channel values, each written to JSON under the
 * m-prefixed key in its SerializedName annotation. Apart from field initializers there is no
 * logic, and every field but pCnl has a plain getter and setter. Both channel fields are filled
 * from ChannelManager.INSTANCE at construction, so that singleton must be usable before an
 * instance is created, including when Gson builds one through the no-argument constructor and then
 * overwrites only the keys present in the JSON.
 */
package AutomativeSteid;

import com.google.gson.annotations.SerializedName;

import channel.ChannelManager;

public class ReferrerBean {
    /**
     * Starts null, unlike the four referrer strings declared after it.
     */
    @SerializedName("mReferrerUrl")
    private String referrerUrl;

    /**
     * Defaults to an empty string, as do adjustReferrer, adjustFbReferrer and afReferrer, so their
     * getters return non-null until a setter or a JSON value replaces it.
     */
    @SerializedName("mGpReferrerUrl")
    private String gpReferrerUrl = "";

    @SerializedName("mAdjustReferrer")
    private String adjustReferrer = "";

    @SerializedName("mAdjustFbReferrer")
    private String adjustFbReferrer = "";

    @SerializedName("mAfReferrer")
    private String afReferrer = "";

    /**
     * Kept as text; nothing here parses or checks it as a number.
     */
    @SerializedName("mCpiCost")
    private String cpiCost;

    @SerializedName("mGpReferrerUtmSource")
    private String gpReferrerUtmSource;

    @SerializedName("mInfoSource")
    private String infoSource;

    @SerializedName("mUtmSource")
    private String utmSource;

    @SerializedName("mUtmCampaign")
    private String utmCampaign;

    @SerializedName("mUtmCreativeId")
    private String utmCreativeId;

    @SerializedName("mUtmMedium")
    private String utmMedium;

    @SerializedName("mUtmCountry")
    private String utmCountry;

    @SerializedName("mUtmCreativeName")
    private String utmCreativeName;

    @SerializedName("mUtmMediumName")
    private String utmMediumName;

    /**
     * Keyed mUtmMediaSource here, not the mUtmMediumSource key that UtmParams uses for its similar
     * field.
     */
    @SerializedName("mUtmMediaSource")
    private String utmMediaSource;

    @SerializedName("mUtmCampaignName")
    private String utmCampaignName;

    @SerializedName("mUtmContent")
    private String utmContent;

    /**
     * Read from the channel manager once per instance and never written by a setter, so after
     * construction only deserialization can change it.
     */
    @SerializedName("mPCnl")
    private String pCnl = ChannelManager.INSTANCE.getCnl();

    // Starts out as the same channel as pCnl
    @SerializedName("mCnl")
    private String cnl = pCnl;

    public String getCpiCost() {
        return cpiCost;
    }

    /**
     * Changes only cnl; pCnl keeps the channel read at construction, so after this call the two
     * can differ.
     */
    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setGpReferrerUrl(String gpReferrerUrl) {
        this.gpReferrerUrl = gpReferrerUrl;
    }

    public String getAfReferrer() {
        return afReferrer;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public String getGpReferrerUrl() {
        return gpReferrerUrl;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.utmCampaignName = utmCampaignName;
    }

    public String getUtmContent() {
        return utmContent;
    }

    /**
     * Returns the channel captured at construction or read from JSON; there is no matching setter.
     */
    public String getPCnl() {
        return pCnl;
    }

    public void setReferrerUrl(String referrerUrl) {
        this.referrerUrl = referrerUrl;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    /**
     * Stores the value as given, with no format or null check.
     */
    public void setCpiCost(String cpiCost) {
        this.cpiCost = cpiCost;
    }

    public void setGpReferrerUtmSource(String gpReferrerUtmSource) {
        this.gpReferrerUtmSource = gpReferrerUtmSource;
    }

    public String getGpReferrerUtmSource() {
        return gpReferrerUtmSource;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }

    public void setUtmMediumName(String utmMediumName) {
        this.utmMediumName = utmMediumName;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public String getUtmMediaSource() {
        return utmMediaSource;
    }

    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public String getAdjustReferrer() {
        return adjustReferrer;
    }

    public void setAdjustFbReferrer(String adjustFbReferrer) {
        this.adjustFbReferrer = adjustFbReferrer;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    /**
     * Returns the construction-time channel unless setCnl or a deserialized mCnl value replaced
     * it.
     */
    public String getCnl() {
        return cnl;
    }

    public String getReferrerUrl() {
        return referrerUrl;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public void setAdjustReferrer(String adjustReferrer) {
        this.adjustReferrer = adjustReferrer;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    public void setInfoSource(String infoSource) {
        this.infoSource = infoSource;
    }

    public String getAdjustFbReferrer() {
        return adjustFbReferrer;
    }

    public void setUtmCreativeName(String utmCreativeName) {
        this.utmCreativeName = utmCreativeName;
    }

    public String getInfoSource() {
        return infoSource;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public void setUtmMediaSource(String utmMediaSource) {
        this.utmMediaSource = utmMediaSource;
    }

    public void setAfReferrer(String afReferrer) {
        this.afReferrer = afReferrer;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }
}
