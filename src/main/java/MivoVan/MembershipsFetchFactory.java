/*
 * Delegates to the given factory's forChannel and returns the result as Object.
 */
package MivoVan;

public final class MembershipsFetchFactory {

    public static Object forChannel(MembershipsFetch.ChannelFactory channelFactory, String channelId) {

        return channelFactory.forChannel(channelId);
    }
}
