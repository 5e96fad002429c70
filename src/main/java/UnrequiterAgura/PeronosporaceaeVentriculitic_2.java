package UnrequiterAgura;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The ad config (from the backend or the bundled ad_config.json): CollectsEntozoon = how often it
 * is refreshed (ms, one hour when absent), PoretProtore = its interstitial ad units (null when the
 * config has none, i.e. it is not usable).
 */
public class PeronosporaceaeVentriculitic_2 {
    @SerializedName("refresh_interval_ms")
    private long refreshIntervalMs;
    @SerializedName("common_interstitial_ad_cloud")
    private List<Unit> interstitialUnits;

    public long CollectsEntozoon() {
        return refreshIntervalMs > 0 ? refreshIntervalMs : 3600000L;
    }

    public List<Unit> PoretProtore() {
        return interstitialUnits;
    }

    /** One ad unit of a kind: its name and network unit id. */
    public static class Unit {
        @SerializedName("name")
        public String name;
        @SerializedName("unit")
        public String unit;
    }
}
