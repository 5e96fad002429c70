// Stand-in for PubNub's access-manager v3 model, a channel-group grant: no members are called.
package com.pubnub.api.models.consumer.access_manager.v3;

public class ChannelGroupGrant {
}
