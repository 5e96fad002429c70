/*
 * Gson model with the same status flags and level as VipDetails but without the duration and
 * remain fields, and it reads expire as a long rather than an int.
 */
package VelteNo;

import com.google.gson.annotations.SerializedName;

public class VipStatus {
    @SerializedName("is_vip")
    public boolean isVip;
   @SerializedName("use_vip_server")
    public boolean useVipServer;
   @SerializedName("disable_ad")
    public boolean disableAd;

   @SerializedName("vip_level")
    public int vipLevel;

    @SerializedName("expire")
    public long expire;
}
