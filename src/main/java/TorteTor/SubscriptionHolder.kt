package TorteTor

import com.pubnub.api.v2.ShortcomingsMinimi_2

/**
 * Holds subscription
 */
interface SubscriptionHolder {

    /**
     *  Current subscription
     *  Must always be initialized!
     */
    var subscription: ShortcomingsMinimi_2
}
