/*
 * Holds Play subscription links and server paths, and joins paths onto hosts from
 * ObmeLor.HttpConfig; gpPath is shared mutable state that only updateGpPath changes.
 */
package BrivoNia

object PayUrls {

    const val subscriptionsUrl = "https://play.google.com/store/account/subscriptions"
    const val subscriptionUrlTemplate =
        "https://play.google.com/store/account/subscriptions?product=%s&package=%s"
    const val vipStatusPath = "/vip/status"
    const val subscriptionCfgPath = "/prod/api/subscription/cfg"

    var gpPath = "/pay/gp"

    fun updateGpPath(newPurchaseVerify: String) {
        // A path without the "/pay/gp" prefix is ignored, so gpPath always keeps that prefix; for
        // example, "/pay/gp/v2" is accepted and "/pay/x" is dropped.
        if (!newPurchaseVerify.startsWith("/pay/gp")) return
        gpPath = newPurchaseVerify
    }

    fun buildVipUrl(path: String): String = ObmeLor.HttpConfig.businessHost() + path

    fun buildUrl(path: String): String = ObmeLor.HttpConfig.commonHost() + path
}
