/*
 * Holds UTM campaign fields plus a channel value as Gson-mapped strings, each with a plain getter
 * and setter and no other logic. Its JSON keys follow ReferrerBean's m-prefixed names, so one JSON
 * object can fill the matching fields of either class. The channel comes from
 * ChannelManager.INSTANCE at construction, so that singleton must be usable before an instance is
 * created or built by Gson.
 */
package attribution;

import com.google.gson.annotations.SerializedName;

import channel.ChannelManager;

public class UtmParams {

    /**
     * Starts null, like every field here except cnl.
     */
    @SerializedName("mUtmSource")
    private String utmSource;

    @SerializedName("mUtmCampaignName")
    private String utmCampaignName;

    @SerializedName("mUtmCampaign")
    private String utmCampaign;

    @SerializedName("mUtmCountry")
    private String utmCountry;

    @SerializedName("mUtmCreativeName")
    private String utmCreativeName;

    @SerializedName("mUtmMedium")
    private String utmMedium;

    @SerializedName("mUtmMediumName")
    private String utmMediumName;

    @SerializedName("mUtmCreativeId")
    private String utmCreativeId;

    /**
     * Keyed mUtmMediumSource, while ReferrerBean keys its similar field mUtmMediaSource, so this
     * value does not pass between the two classes through JSON.
     */
    @SerializedName("mUtmMediumSource")
    private String utmMediumSource;

    /**
     * Set from the channel manager when the object is built; a JSON mCnl value or setCnl replaces
     * it, while an absent key leaves this initial value.
     */
    @SerializedName("mCnl")
    private String cnl = ChannelManager.INSTANCE.getCnl();

    @SerializedName("mUtmContent")
    private String utmContent;


    public String getUtmCreativeId() {
        return utmCreativeId;
    }

    public String getUtmContent() {
        return utmContent;
    }

    public void setUtmSource(String utmSource) {
        this.utmSource = utmSource;
    }

    public String getUtmMedium() {
        return utmMedium;
    }

    public void setUtmContent(String utmContent) {
        this.utmContent = utmContent;
    }

    public void setUtmCampaign(String utmCampaign) {
        this.utmCampaign = utmCampaign;
    }

    public String getUtmCreativeName() {
        return utmCreativeName;
    }

    public String getUtmSource() {
        return utmSource;
    }

    public String getUtmMediumSource() {
        return utmMediumSource;
    }

    public void setUtmMedium(String utmMedium) {
        this.utmMedium = utmMedium;
    }

    public void setUtmCountry(String utmCountry) {
        this.utmCountry = utmCountry;
    }

    public String getUtmCampaign() {
        return utmCampaign;
    }

    public void setUtmMediumName(String utmMediumName) {
        this.utmMediumName = utmMediumName;
    }

    public String getUtmCountry() {
        return utmCountry;
    }

    public String getUtmMediumName() {
        return utmMediumName;
    }

    /**
     * Overrides the channel for this instance only; the assignment does not touch ChannelManager.
     */
    public void setCnl(String cnl) {
        this.cnl = cnl;
    }

    public void setUtmMediumSource(String utmMediumSource) {
        this.utmMediumSource = utmMediumSource;
    }

    public void setUtmCampaignName(String utmCampaignName) {
        this.utmCampaignName = utmCampaignName;
    }

    public String getCnl() {
        return cnl;
    }

    public String getUtmCampaignName() {
        return utmCampaignName;
    }

    public void setUtmCreativeName(String utmCreativeName) {
        this.utmCreativeName = utmCreativeName;
    }

    public void setUtmCreativeId(String utmCreativeId) {
        this.utmCreativeId = utmCreativeId;
    }
}
