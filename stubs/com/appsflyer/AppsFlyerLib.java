// Stand-in for com.appsflyer.AppsFlyerLib (AppsFlyer AAR, not served): records the events the app logs.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();
    private final List<Map<String, Object>> events = Collections.synchronizedList(new ArrayList<>());

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    /**
     * This stub only keeps the event in a private in-memory list, whereas AppsFlyer sends logged
     * events to its servers.
     */
    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Map<String, Object> event = new HashMap<>(eventValues == null ? Collections.emptyMap() : eventValues);
        event.put("event_name", eventName);
        events.add(event);
    }
}
