/*
 * Declares link routing: in-app or external handling each yields a NavigationCommand, plus URL
 * normalization.
 */
package sdk;

public interface LinkHandler {

    NavigationCommand openInApp(boolean flag, String url);

    NavigationCommand openExternal(String url, String value);

    String normalizeUrl(String url);
}
