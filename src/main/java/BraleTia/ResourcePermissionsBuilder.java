package BraleTia;

import com.pubnub.api.models.consumer.access_manager.v3.MidfieldsTylus_2;

import java.util.List;

/**
 * Every setter returns this same type, so channels, groups, uuids, TTL and extra can be set in any
 * order.
 */
public interface ResourcePermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.CollectsEntozoon_2> {

    ResourcePermissionsBuilder withTtl(Integer ttl);

    ResourcePermissionsBuilder withExtra(Object extra);

    ResourcePermissionsBuilder withChannels(List<MidfieldsTylus_2> channels);

    ResourcePermissionsBuilder withGroups(List<com.pubnub.api.models.consumer.access_manager.v3.ShortcomingsMinimi_2> groups);

    ResourcePermissionsBuilder withUuids(List<com.pubnub.api.models.consumer.access_manager.v3.PeronosporaceaeVentriculitic_2> uuids);

    ResourcePermissionsBuilder withAuthorizedUuid(String uuid);
}
