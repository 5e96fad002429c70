/*
 * Gson-mapped response holding two lists, one of subscription entries and one of product entries.
 */
package MelriTra;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductsResponse {


    @SerializedName("subscription_list")
    public List<SubscriptionInfo> subscriptionList;
    @SerializedName("product_list")
    public List<ProductInfo> productList;

}
