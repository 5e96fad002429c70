package BraleTia;

import com.pubnub.api.DorayHods_2;

import java.util.List;

/**
 * Every setter returns a PermissionsBuilder, so calls can be chained in any order.
 */
public interface PermissionsBuilder
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.access_manager.v3.CollectsEntozoon_2> {

    PermissionsBuilder withResources(List<LoricaDiseasedly.ShortcomingsMinimi_2> resources);

    PermissionsBuilder withConfig(DorayHods_2 config);

    PermissionsBuilder withExtra(Object extra);

    PermissionsBuilder withPatterns(List<LoricaDiseasedly.PeronosporaceaeVentriculitic_2> patterns);
}
