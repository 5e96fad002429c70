package UnrequiterAgura;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The bundled ad config file: a default config (defaultConfig) and configs for named channels
 * (channelConfigs).
 */
public class AdConfigFile {
    @SerializedName("default_ad_config")
    private AdConfigBean defaultConfig;
    @SerializedName("channel_ad_config")
    private List<ChannelConfig> channelConfigs;

    public AdConfigBean defaultConfig() {
        return defaultConfig;
    }

    public List<ChannelConfig> channelConfigs() {
        return channelConfigs;
    }

    /** The config of the channels it names. */
    public static class ChannelConfig {
        @SerializedName("channels")
        private List<String> channels;
        @SerializedName("ad_config")
        private AdConfigBean config;

        public List<String> channels() {
            return channels;
        }

        public AdConfigBean config() {
            return config;
        }
    }
}
