// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google-only AAR): records what the app
// sends so a run or a test can read it.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    public enum ConsentType { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA, AD_PERSONALIZATION }

    public enum ConsentStatus { GRANTED, DENIED }

    /** One logged event. */
    public static class Event {
        public final String name;
        public final Bundle params;

        /** For the app's event-name holders that extend Event (analytics/AnalyticsEvents). */
        protected Event() {
            this(null, null);
        }

        Event(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }
    }

    /** Param: the base of the app's parameter-name holders (analytics/AnalyticsEvents). */
    public static class Param {
        protected Param() {
        }
    }

    private static FirebaseAnalytics instance;
    private final List<Event> events = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> userProperties = new HashMap<>();
    private final Map<ConsentType, ConsentStatus> consent = new EnumMap<>(ConsentType.class);
    private String userId;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Nothing is sent. Events stay in memory with no limit, each with a shallow copy of its
     * params, and names and sizes are not checked as the real SDK checks them.
     */
    public void logEvent(String name, Bundle params) {
        events.add(new Event(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void setConsent(Map<ConsentType, ConsentStatus> settings) {
        consent.putAll(settings);
    }

    /**
     * This method is not in the real SDK; it returns a snapshot copy.
     */
    public List<Event> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    public Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }

    public Map<ConsentType, ConsentStatus> getConsent() {
        return new EnumMap<>(consent);
    }

    public String getUserId() {
        return userId;
    }
}
