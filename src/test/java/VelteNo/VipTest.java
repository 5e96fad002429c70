package VelteNo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.Test;

public class VipTest {
    @Test
    public void parsesTheVipInfo() {
        String json = "{\"is_vip\":true,\"use_vip_server\":true,\"disable_ad\":false,\"vip_level\":2,"
                + "\"once_duration\":1800,\"max_duration\":7200,\"remain\":600,\"expire\":1700000000}";
        VipDetails details = new Gson().fromJson(json, VipDetails.class);
        assertTrue(details.isVip && details.useVipServer && !details.disableAd);
        assertEquals(2, details.vipLevel);
        assertEquals(1800, details.onceDuration);
        assertEquals(7200, details.maxDuration);
        assertEquals(600, details.remain);
        assertEquals(1700000000, details.expire);
        VipStatus status = new Gson().fromJson("{\"is_vip\":true,\"vip_level\":1,\"expire\":1700000000000}", VipStatus.class);
        assertEquals(1700000000000L, status.expire);
    }
}
