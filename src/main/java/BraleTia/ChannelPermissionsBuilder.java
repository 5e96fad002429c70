/*
 * First stage of a fluent grant-token builder, where each method's return type picks the next
 * stage. Resource, config and pattern calls move to PermissionsBuilder. Channel, group, UUID and
 * authorized-UUID calls move to ResourcePermissionsBuilder. TTL and extra calls stay on this type.
 * Every stage keeps the same PNGrantTokenResult contract.
 */
package BraleTia;

import com.pubnub.api.PNConfiguration;
import com.pubnub.api.models.consumer.access_manager.v3.ChannelGrant;

import java.util.List;

public interface ChannelPermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.PNGrantTokenResult> {

    PermissionsBuilder withResources(List<LoricaDiseasedly.ShortcomingsMinimi_2> resources);

    PermissionsBuilder withConfig(PNConfiguration config);

    @Deprecated
    ChannelPermissionsBuilder withTtl(Integer ttl);

    ChannelPermissionsBuilder withExtra(Object extra);

    ResourcePermissionsBuilder withChannels(List<ChannelGrant> channels);

    ResourcePermissionsBuilder withGroups(List<com.pubnub.api.models.consumer.access_manager.v3.ChannelGroupGrant> groups);

    PermissionsBuilder withPatterns(List<LoricaDiseasedly.PeronosporaceaeVentriculitic_2> patterns);

    ResourcePermissionsBuilder withUuids(List<com.pubnub.api.models.consumer.access_manager.v3.UUIDGrant> uuids);

    ResourcePermissionsBuilder withAuthorizedUuid(String uuid);
}
