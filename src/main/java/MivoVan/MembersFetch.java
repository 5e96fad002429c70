/*
 * Fluent request builder for fetching members. Each option setter returns MembersFetch, so calls
 * chain, and the result type is the model named in the extends clause. ChannelFactory starts such
 * a builder for a channel id through forChannel, whose return type wraps MembersFetch. It also
 * redeclares the inherited method that takes a channel id, with an Object return.
 */
package MivoVan;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

public interface MembersFetch
        extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.objects_api.member.PoretProtore_2> {

    MembersFetch includeCustom(boolean includeCustom);

    MembersFetch detailsLevel(Include.PNUUIDDetailsLevel detailsLevel);

    MembersFetch filter(String filter);

    MembersFetch includeTotalCount(boolean includeTotalCount);

    MembersFetch limit(Integer limit);

    MembersFetch sort(Collection<PNSortKey> sortKeys);

    MembersFetch page(VelleDor.ShortcomingsMinimi_2 page);

    interface ChannelFactory extends TorteTor.ShortcomingsMinimi_2.ShortcomingsMinimi_3 {

        com.pubnub.api.endpoints.objects_api.utils.ShortcomingsMinimi_2.CollectsEntozoon_2<MembersFetch> forChannel(String channelId);

        @Override
        Object ShortcomingsMinimi(String channelId);
    }
}
