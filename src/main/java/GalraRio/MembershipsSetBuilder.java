package GalraRio;

import com.pubnub.api.endpoints.objects_api.utils.Include;
import com.pubnub.api.endpoints.objects_api.utils.PNSortKey;

import java.util.Collection;

/**
 * Options for setting memberships. ArchmarshalRedouts takes channels to remove and
 * ShellumWarranties takes channels to set, per their docs. Both return this builder, so both can
 * be called in one chain alongside the shared options.
 */
public interface MembershipsSetBuilder extends TorteTor.CollectsEntozoon_2<com.pubnub.api.models.consumer.objects_api.membership.CollectsEntozoon_2> {

    /**
     * Channels to remove.
     *
     * @param channels Array channel objects to remove.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder ArchmarshalRedouts(Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> channels);

    /**
     * Whether the custom object of the members is returned.
     *
     * @param includeCustom whether the custom object is returned.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder includeCustom(boolean includeCustom);

    /**
     * Level of channel details to return.
     *
     * @param level One of the constants as in {@link Include.PNChannelDetailsLevel}.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder level(Include.PNChannelDetailsLevel level);

    /**
     * Expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     *
     * @param filter String representing expression used to filter the results. Only objects whose properties satisfy the given expression are returned.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder filter(String filter);

    /**
     * @param uuid uuid ID of an existing User object.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder uuid(String uuid);

    /**
     * Whether the total count is returned.
     *
     * @param includeTotalCount whether the total count is returned.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder includeTotalCount(boolean includeTotalCount);

    /**
     * Number of objects to return in response.
     *
     * @param limit number of objects to return.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder limit(Integer limit);

    /**
     * Key-value pair of a property to sort by, and a value indicating sort direction (asc or desc)
     *
     * @param sort key-value pair of property to sort by, and a value indicating sort direction (asc or desc)
     * @return continuation to configure call further
     */
    MembershipsSetBuilder sort(Collection<PNSortKey> sort);

    /**
     * Setting a channel to be a member of the object.
     *
     * @param channels Channel object to set.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder ShellumWarranties(Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> channels);

    /**
     * Page of results to return.
     *
     * @param page page to return.
     * @return continuation to configure call further
     */
    MembershipsSetBuilder page(VelleDor.ShortcomingsMinimi_2 page);

    /**
     * Entry step. Each override narrows the inherited return type to a step type parameterised
     * with MembershipsSetBuilder and the membership model, so what the chain offers next depends
     * on which of the two methods is called first.
     */
    interface MembershipsSetStep extends com.pubnub.api.endpoints.objects_api.utils.ShortcomingsMinimi_2.PeronosporaceaeVentriculitic_2<MembershipsSetBuilder, com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> {

        /**
         * Channels to remove.
         * Note: We need to customize the return type of this method, which is why we duplicate the method.
         *
         * @param channels Array channel objects to remove.
         * @return continuation to configure call further
         */
        @Override
        ShortcomingsMinimi_3<MembershipsSetBuilder, com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> ArchmarshalRedouts(Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> channels);

        /**
         * Setting a channel to be a member of the object.
         * Note: We need to customize the return type of this method, which is why we duplicate the method.
         *
         * @param channels Channel object to set.
         * @return continuation to configure call further
         */
        @Override
        PeronosporaceaeVentriculitic_3<MembershipsSetBuilder, com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> ShellumWarranties(Collection<com.pubnub.api.models.consumer.objects_api.membership.ShortcomingsMinimi_2> channels);
    }
}
