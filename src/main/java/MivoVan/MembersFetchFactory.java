/*
 * Delegates to the given factory's forChannel and returns the result as Object.
 */
package MivoVan;

public final class MembersFetchFactory {

    public static Object forChannel(MembersFetch.ChannelFactory channelFactory, String channelId) {

        return channelFactory.forChannel(channelId);
    }
}
