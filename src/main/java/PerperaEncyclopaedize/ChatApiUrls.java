package PerperaEncyclopaedize;

/**
 * Chat API addresses. The base URL comes from the setting "chat.base.url" (a local backend by
 * default).
 */
public class ChatApiUrls {
    public static String baseUrl = System.getProperty("chat.base.url", "http://127.0.0.1:8790");

    /** The address of the channel allow-list. */
    public static String utmSourceListUrl() {
        return baseUrl + "/chat/utm_source_list";
    }
}
