// Stand-in for PubNub's v2 Subscription (scrambled name): no members are called.
package com.pubnub.api.v2;

public interface ShortcomingsMinimi_2 {
}
