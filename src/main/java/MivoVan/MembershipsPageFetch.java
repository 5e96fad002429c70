/*
 * Fluent request builder for paged membership fetches. Each setter returns MembershipsPageFetch so
 * calls chain. ChannelFactory's forChannel returns a type that wraps MembershipsPageFetch, and the
 * factory redeclares the inherited method that takes a channel id, with an Object return.
 */
package MivoVan;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

public interface MembershipsPageFetch
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.objects_api.member.AcuminoseUnderfeet_2> {

    MembershipsPageFetch includeCustom(boolean includeCustom);

    MembershipsPageFetch detailsLevel(Include.PNUUIDDetailsLevel detailsLevel);

    MembershipsPageFetch filter(String filter);

    MembershipsPageFetch includeTotalCount(boolean includeTotalCount);

    MembershipsPageFetch limit(Integer limit);

    MembershipsPageFetch sort(Collection<PNSortKey> sortKeys);

    MembershipsPageFetch page(VelleDor.ShortcomingsMinimi_2 page);

    interface ChannelFactory extends TorteTor.ShortcomingsMinimi_2.ShortcomingsMinimi_3 {

        com.pubnub.api.endpoints.objects_api.utils.ShortcomingsMinimi_2.CollectsEntozoon_2<MembershipsPageFetch> forChannel(String channelId);

        @Override
        Object ShortcomingsMinimi(String channelId);
    }
}
