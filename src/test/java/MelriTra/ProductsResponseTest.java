package MelriTra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class ProductsResponseTest {
    @Test
    public void parsesTheProductLists() {
        ProductsResponse response = new Gson().fromJson("{\"subscription_list\":[{\"is_hot\":true,\"price\":4.99,"
                + "\"desc\":\"month\",\"original_price\":9.99,\"subscription_id\":\"vip_month\"}]}", ProductsResponse.class);
        SubscriptionInfo month = response.subscriptionList.get(0);
        assertTrue(month.isHot);
        assertEquals(4.99f, month.price, 0f);
        assertEquals(9.99f, month.originalPrice, 0f);
        assertEquals("vip_month", month.subscriptionId);
        assertNull(response.productList);
    }
}
