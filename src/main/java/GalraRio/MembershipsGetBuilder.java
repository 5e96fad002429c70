package GalraRio;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;
import com.pubnub.api.models.consumer.objects_api.membership.MidfieldsTylus_2;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Options for fetching memberships. Every setter returns this builder, so options chain in any
 * order and the result type is MidfieldsTylus_2.
 */
public interface MembershipsGetBuilder
        extends TorteTor.CollectsEntozoon_2<MidfieldsTylus_2> {

    /**
     * Whether the custom object of the members is returned.
     *
     * @param includeCustom whether the custom object is returned.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder includeCustom(boolean includeCustom);

    /**
     * Level of channel details to return.
     *
     * @param level One of the constants as in {@link Include.PNChannelDetailsLevel}.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder level(Include.PNChannelDetailsLevel level);

    /**
     * Expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     *
     * @param filter String represents expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder filter(String filter);

    /**
     * @param uuid String representing identifier of a uuid.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder uuid(String uuid);

    /**
     * Whether the total count is returned.
     *
     * @param includeTotalCount whether the total count is returned.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder includeTotalCount(boolean includeTotalCount);

    /**
     * Number of objects to return in response.
     *
     * @param limit represents the number of objects to return in response.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder limit(Integer limit);

    /**
     * Key-value pair of a property to sort by, and a value indicating sort direction (asc or desc)
     *
     * @param sort key-value pair of property to sort by, and a value indicating sort direction (asc or desc)
     * @return continuation to configure call further
     */
    MembershipsGetBuilder sort(Collection<PNSortKey> sort);

    /**
     * Page of results to return.
     *
     * @param page page to return.
     * @return continuation to configure call further
     */
    MembershipsGetBuilder page(VelleDor.ShortcomingsMinimi_2 page);

    /**
     * Entry step. The memberships collection is supplied first, and only the builder it returns
     * exposes the options above.
     */
    interface MembershipsGetStep {
        /**
         * Annotated not null. The collection is handed over before any other option is set.
         */
        MembershipsGetBuilder memberships(@NotNull Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> memberships);
    }
}
