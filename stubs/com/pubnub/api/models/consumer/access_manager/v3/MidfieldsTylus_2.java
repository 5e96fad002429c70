// Stand-in for PubNub's access-manager v3 model, a channel grant (scrambled name): no members are called.
package com.pubnub.api.models.consumer.access_manager.v3;

public class MidfieldsTylus_2 {
}
