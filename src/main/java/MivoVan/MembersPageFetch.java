/*
 * Fluent request builder for paged member fetches, with the same options as MembersFetch. Each
 * setter returns MembersPageFetch so calls chain. ChannelFactory's forChannel returns a type
 * parameterised by both MembersPageFetch and DorayHods_2, and the factory redeclares the inherited
 * channel-id method with an Object return.
 */
package MivoVan;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

public interface MembersPageFetch
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.objects_api.member.PeronosporaceaeVentriculitic_2> {

    MembersPageFetch includeCustom(boolean includeCustom);

    MembersPageFetch detailsLevel(Include.PNUUIDDetailsLevel detailsLevel);

    MembersPageFetch filter(String filter);

    MembersPageFetch includeTotalCount(boolean includeTotalCount);

    MembersPageFetch limit(Integer limit);

    MembersPageFetch sort(Collection<PNSortKey> sortKeys);

    MembersPageFetch page(VelleDor.ShortcomingsMinimi_2 page);

    interface ChannelFactory extends TorteTor.ShortcomingsMinimi_2.ShortcomingsMinimi_3 {

        com.pubnub.api.endpoints.objects_api.utils.ShortcomingsMinimi_2.PeronosporaceaeVentriculitic_2<MembersPageFetch, com.pubnub.api.models.consumer.objects_api.member.DorayHods_2> forChannel(String channelId);

        @Override
        Object ShortcomingsMinimi(String channelId);
    }
}
