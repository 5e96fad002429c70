/*
 * Builder stage reached after adding channels, groups, UUIDs or an authorized UUID. Every method
 * returns this type, so more resource grants, a TTL and extra data can be chained, but resources,
 * config and patterns cannot.
 */
package BraleTia;

import com.pubnub.api.models.consumer.access_manager.v3.ChannelGrant;

import java.util.List;

public interface ResourcePermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.PNGrantTokenResult> {

    ResourcePermissionsBuilder withTtl(Integer ttl);

    ResourcePermissionsBuilder withExtra(Object extra);

    ResourcePermissionsBuilder withChannels(List<ChannelGrant> channels);

    ResourcePermissionsBuilder withGroups(List<com.pubnub.api.models.consumer.access_manager.v3.ChannelGroupGrant> groups);

    ResourcePermissionsBuilder withUuids(List<com.pubnub.api.models.consumer.access_manager.v3.UUIDGrant> uuids);

    ResourcePermissionsBuilder withAuthorizedUuid(String uuid);
}
