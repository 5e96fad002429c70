/*
 * Gson model of a VIP record. It holds flags for VIP status, VIP server use and ad disabling, plus
 * integer level, duration, remaining and expiry fields, each bound to the JSON key in its
 * annotation.
 */
package VelteNo;

import com.google.gson.annotations.SerializedName;

/**
 * 获取vip bean
 */
public class VipDetails {
    @SerializedName("is_vip")
    public boolean isVip;
    @SerializedName("use_vip_server")
    public boolean useVipServer;
    @SerializedName("disable_ad")
    public boolean disableAd;

    @SerializedName("vip_level")
    public int vipLevel;
    @SerializedName("once_duration")
    public int onceDuration;
    @SerializedName("max_duration")
    public int maxDuration;
    @SerializedName("remain")
    public int remain;
    @SerializedName("expire")
    public int expire;
}
