package UnrequiterAgura;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The ad config (from the backend or the bundled ad_config.json): refreshIntervalMs = how often it
 * is refreshed (ms, one hour when absent), interstitialUnits = its interstitial ad units (null when the
 * config has none, i.e. it is not usable), rewardUnits = its rewarded ad units.
 */
public class AdConfigBean {
    @SerializedName("refresh_interval_ms")
    private long refreshIntervalMs;
    @SerializedName("common_interstitial_ad_cloud")
    private List<Unit> interstitialUnits;
    @SerializedName("common_reward_ad_cloud")
    private List<Unit> rewardUnits;

    public long refreshIntervalMs() {
        return refreshIntervalMs > 0 ? refreshIntervalMs : 3600000L;
    }

    public List<Unit> interstitialUnits() {
        return interstitialUnits;
    }

    public List<Unit> rewardUnits() {
        return rewardUnits;
    }

    /** One ad unit of a kind: its name, network unit id and weight. */
    public static class Unit {
        @SerializedName("name")
        public String name;
        @SerializedName("unit")
        public String unit;
        @SerializedName("weight")
        public int weight;

        /** The unit id of the highest weight, or null when there are none. */
        public static String top(List<Unit> units) {
            return units == null || units.isEmpty() ? null : Collections.max(units, (a, b) -> a.weight - b.weight).unit;
        }
    }
}
