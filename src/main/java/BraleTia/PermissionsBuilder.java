/*
 * Builder stage in which every method returns this same type. Once the chain reaches it, no
 * further channels, groups, UUIDs or TTL can be added.
 */
package BraleTia;

import com.pubnub.api.PNConfiguration;

import java.util.List;

public interface PermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.PNGrantTokenResult> {

    PermissionsBuilder withResources(List<LoricaDiseasedly.ShortcomingsMinimi_2> resources);

    PermissionsBuilder withConfig(PNConfiguration config);

    PermissionsBuilder withExtra(Object extra);

    PermissionsBuilder withPatterns(List<LoricaDiseasedly.PeronosporaceaeVentriculitic_2> patterns);
}
