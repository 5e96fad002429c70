/*
 * Gson model for one ad setting. Each field is filled from the ad_-prefixed JSON key named in its
 * annotation, and every value, including the show and cache times, is held as a String.
 */
package GarbeNor;

import com.google.gson.annotations.SerializedName;
import com.telsavio.telsavio.server.BaseConfigBean;

public class AdConfig extends BaseConfigBean {
    @SerializedName("ad_type")
    public String type;
    @SerializedName("ad_unit_id")
    public String unitId;
    @SerializedName("ad_scenes")
    public String scenes;
    @SerializedName("ad_action")
    public String action;
    @SerializedName("ad_show_time")
    public String showTime;
    @SerializedName("ad_cache_time")
    public String cacheTime;
    @SerializedName("ad_cache_id")
    public String cacheId;
}
