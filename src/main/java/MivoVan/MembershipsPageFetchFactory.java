/*
 * Delegates to the given factory's forChannel and returns that builder as an Object.
 */
package MivoVan;

public final class MembershipsPageFetchFactory {

    public static Object forChannel(MembershipsPageFetch.ChannelFactory channelFactory, String channelId) {

        return channelFactory.forChannel(channelId);
    }
}
