/*
 * Delegates to the given factory's forChannel and returns its result as Object.
 */
package MivoVan;

public final class MembersPageFetchFactory {

    public static Object forChannel(MembersPageFetch.ChannelFactory channelFactory, String channelId) {

        return channelFactory.forChannel(channelId);
    }
}
