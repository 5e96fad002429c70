/*
 * Gson-mapped subscription entry with the same fields as a product entry, except that its
 * identifier comes from the subscription_id key.
 */
package MelriTra;

import com.google.gson.annotations.SerializedName;

public class SubscriptionInfo {

    @SerializedName("is_hot")
    public boolean isHot;
    @SerializedName("price")
    public float price;
    @SerializedName("desc")
    public String desc;
    @SerializedName("original_price")
    public float originalPrice;
    @SerializedName("subscription_id")
    public String subscriptionId;

}
