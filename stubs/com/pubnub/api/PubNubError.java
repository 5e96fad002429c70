// Stand-in for com.pubnub.api.PubNubError (PubNub SDK; the app's copy names its other types scrambled): no members are called.
package com.pubnub.api;

public class PubNubError {
}
