// Stand-in for PubNub's client configuration (com.pubnub:pubnub-gson): no members are called.
package com.pubnub.api;

public class PNConfiguration {
}
