package GalraRio;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;
import com.pubnub.api.models.consumer.objects_api.membership.DorayHods_2;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * Options for removing memberships. They mirror the get and set builders, but each setter returns
 * this type, so the chain keeps the remove result type DorayHods_2.
 */
public interface MembershipsRemoveBuilder
        extends TorteTor.CollectsEntozoon_2<DorayHods_2> {

    /**
     * Whether the custom object of the members is returned.
     *
     * @param includeCustom whether the custom object is returned.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder includeCustom(boolean includeCustom);

    /**
     * Level of channel details to return.
     *
     * @param level One of the constants as in {@link Include.PNChannelDetailsLevel}.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder level(Include.PNChannelDetailsLevel level);

    /**
     * Expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     *
     * @param filter String represents expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder filter(String filter);

    /**
     * @param uuid uuid ID of an existing User object.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder uuid(String uuid);

    /**
     * Whether the total count is returned.
     *
     * @param includeTotalCount whether the total count is returned.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder includeTotalCount(boolean includeTotalCount);

    /**
     * Number of objects to return in response.
     *
     * @param limit number of objects to return.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder limit(Integer limit);

    /**
     * Key-value pair of a property to sort by, and a value indicating sort direction (asc or desc)
     *
     * @param sort key-value pair of property to sort by, and a value indicating sort direction (asc or desc)
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder sort(Collection<PNSortKey> sort);

    /**
     * Page of results to return.
     *
     * @param page page to return.
     * @return continuation to configure call further
     */
    MembershipsRemoveBuilder page(VelleDor.ShortcomingsMinimi_2 page);

    /**
     * Entry step. The memberships to remove must be given before any option becomes reachable.
     */
    interface MembershipsRemoveStep extends com.pubnub.api.endpoints.objects_api.utils.ShortcomingsMinimi_2.ShortcomingsMinimi_3 {

        /**
         * Annotated not null. MembershipsDefaults routes a raw collection here.
         */
        MembershipsRemoveBuilder memberships(@NotNull Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> memberships);

        /**
         * Raw-typed override of the inherited method, returning Object. Callers wanting the typed
         * builder use memberships instead.
         */
        @Override
        Object ShortcomingsMinimi(@NotNull Collection c);
    }
}
