package BraleTia;

import com.pubnub.api.DorayHods_2;
import com.pubnub.api.models.consumer.access_manager.v3.MidfieldsTylus_2;

import java.util.List;

public interface ChannelPermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.CollectsEntozoon_2> {

    /**
     * withResources, withConfig and withPatterns move the chain to PermissionsBuilder, which has
     * no channel, group, uuid or TTL setters.
     */
    PermissionsBuilder withResources(List<LoricaDiseasedly.ShortcomingsMinimi_2> resources);

    PermissionsBuilder withConfig(DorayHods_2 config);

    @Deprecated
    ChannelPermissionsBuilder withTtl(Integer ttl);

    ChannelPermissionsBuilder withExtra(Object extra);

    /**
     * The resource setters move the chain to ResourcePermissionsBuilder, where withTtl is still
     * available.
     */
    ResourcePermissionsBuilder withChannels(List<MidfieldsTylus_2> channels);

    ResourcePermissionsBuilder withGroups(List<com.pubnub.api.models.consumer.access_manager.v3.ShortcomingsMinimi_2> groups);

    PermissionsBuilder withPatterns(List<LoricaDiseasedly.PeronosporaceaeVentriculitic_2> patterns);

    ResourcePermissionsBuilder withUuids(List<com.pubnub.api.models.consumer.access_manager.v3.PeronosporaceaeVentriculitic_2> uuids);

    ResourcePermissionsBuilder withAuthorizedUuid(String uuid);
}
