package PerperaEncyclopaedize;

/**
 * Chat API addresses. The base URL comes from the setting "chat.base.url" (a local backend by
 * default).
 */
public class PeronosporaceaeVentriculitic_2 {
    public static String CollectsEntozoon = System.getProperty("chat.base.url", "http://127.0.0.1:8790");

    /** The address of the channel allow-list. */
    public static String ShortcomingsMinimi() {
        return CollectsEntozoon + "/chat/utm_source_list";
    }
}
