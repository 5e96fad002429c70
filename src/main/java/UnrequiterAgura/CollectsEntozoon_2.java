package UnrequiterAgura;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled ad config file: a default config (ShortcomingsMinimi) and configs for named channels
 * (PeronosporaceaeVentriculitic).
 */
public class CollectsEntozoon_2 {
    @SerializedName("default_ad_config")
    private PeronosporaceaeVentriculitic_2 defaultConfig;
    @SerializedName("channel_ad_config")
    private List<ShortcomingsMinimi_2> channelConfigs;

    public PeronosporaceaeVentriculitic_2 ShortcomingsMinimi() {
        return defaultConfig;
    }

    public List<ShortcomingsMinimi_2> PeronosporaceaeVentriculitic() {
        return channelConfigs;
    }

    /** The config of the channels it names. */
    public static class ShortcomingsMinimi_2 {
        @SerializedName("channels")
        private List<String> channels;
        @SerializedName("ad_config")
        private PeronosporaceaeVentriculitic_2 config;

        public List<String> PeronosporaceaeVentriculitic() {
            return channels;
        }

        public PeronosporaceaeVentriculitic_2 ShortcomingsMinimi() {
            return config;
        }
    }
}
