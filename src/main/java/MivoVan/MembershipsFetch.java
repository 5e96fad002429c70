/*
 * Fluent request builder for fetching memberships. Every setter returns MembershipsFetch for
 * chaining. Unlike the member builders, ChannelFactory's forChannel hands back MembershipsFetch
 * itself rather than a wrapping type, and the factory also redeclares the inherited channel-id
 * method with an Object return.
 */
package MivoVan;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

public interface MembershipsFetch
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.objects_api.member.ShortcomingsMinimi_2> {

    MembershipsFetch includeCustom(boolean includeCustom);

    MembershipsFetch detailsLevel(Include.PNUUIDDetailsLevel detailsLevel);

    MembershipsFetch filter(String filter);

    MembershipsFetch includeTotalCount(boolean includeTotalCount);

    MembershipsFetch limit(Integer limit);

    MembershipsFetch sort(Collection<PNSortKey> sortKeys);

    MembershipsFetch page(VelleDor.ShortcomingsMinimi_2 page);

    interface ChannelFactory extends TorteTor.ShortcomingsMinimi_2.ShortcomingsMinimi_3 {

        MembershipsFetch forChannel(String channelId);

        @Override
        Object ShortcomingsMinimi(String channelId);
    }
}
