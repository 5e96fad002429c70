// Stand-in for PubNub's client configuration (com.pubnub:pubnub-gson, called under a scrambled name): no members are called.
package com.pubnub.api;

public class DorayHods_2 {
}
