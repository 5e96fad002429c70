/*
 * Sends chat feature analytics events to two backends. Each public method picks a name from Events
 * and calls one of two builders. The builder puts that name under e_action, and for some events a
 * category or role id under e_category, into a Bundle. That Bundle goes first to Firebase as the
 * e_qr_core_action event. It then gets install attribution fields, is flattened to URL-encoded
 * JSON and is sent to AppsFlyer as user_action_event. analyticsEnabled gates only the Firebase
 * leg; the AppsFlyer leg runs whatever its value.
 */
package com.bribeza.chat.conversation

import android.content.Context
import android.os.Bundle
import android.text.TextUtils

import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.bribeza.base.installl.bean.InstallInfoBean
import com.bribeza.base.util.DeviceFacts

import java.net.URLEncoder

object ChatAnalytics {

    var analyticsEnabled: Boolean = true

    private const val userActionEvent = "user_action_event"
    private const val coreActionEvent = "e_qr_core_action"

    object Pages {
        const val resultPage = "result_page"
        const val homeTop = "home_top"
        const val homeBanner = "home_banner"
        const val chatRole = "chat_role"
        const val imgRole = "img_role"
    }

    /**
     * Values sent as e_action; changing one renames the event in both backends.
     */
    object Events {
        const val chatFeatureAvailable = "chat_feature_available"
        const val showChatTab = "show_chat_tab"
        const val showRolePage = "show_role_page"
        const val showLimitContentDialog = "show_limit_content_dialog"
        const val chatCount = "chat_count"
        const val clickText2img = "click_text2img"
        const val txt2imgSuccess = "txt2img_success"
        const val downloadImg = "download_img"
        const val watchAdNoAds = "watch_ad_no_ads"
        const val showGenerateImg = "show_generate_img"
        const val showLimitCountDialog = "show_limit_count_dialog"
        const val clickInspirationBtn = "click_inspiration_btn"
    }

    fun chatFeatureAvailable(context: Context) {
        logActionEvent(context, Events.chatFeatureAvailable)
    }

    fun showChatTab(context: Context, category: String) {
        logCategoryEvent(context, Events.showChatTab, category)
    }

    fun showRolePage(context: Context, category: String) {
        logCategoryEvent(context, Events.showRolePage, category)
    }

    fun showLimitContentDialog(context: Context) {
        logActionEvent(context, Events.showLimitContentDialog)
    }

    /**
     * The role id travels as e_category, in the same field that other events use for a category.
     */
    fun chatCount(context: Context, roleId: String) {
        logCategoryEvent(context, Events.chatCount, roleId)
    }

    fun clickText2img(context: Context) {
        logActionEvent(context, Events.clickText2img)
    }


    fun txt2imgSuccess(context: Context) {
        logActionEvent(context, Events.txt2imgSuccess)
    }

    fun downloadImg(context: Context) {
        logActionEvent(context, Events.downloadImg)
    }

    fun watchAdNoAds(context: Context) {
        logActionEvent(context, Events.watchAdNoAds)
    }

    fun showGenerateImg(context: Context) {
        logActionEvent(context, Events.showGenerateImg)
    }

    fun showLimitCountDialog(context: Context) {
        logActionEvent(context, Events.showLimitCountDialog)
    }

    fun clickInspirationBtn(context: Context) {
        logActionEvent(context, Events.clickInspirationBtn)
    }

    /**
     * Firebase is logged before addUtmParams runs, so the attribution fields are added to the
     * bundle only after that call. The same bundle is then encoded for AppsFlyer.
     */
    private fun logCategoryEvent(context: Context, action: String, category: String) {
        val bundle = Bundle()
        bundle.putString("e_action", action)
        bundle.putString("e_category", category)
        logFirebaseEvent(context, coreActionEvent, bundle)
        addUtmParams(context, bundle)
        val params = encodeParams(bundle)
        logAppsFlyerEvent(context, params)
    }

    private fun logActionEvent(context: Context, action: String) {
        val bundle = Bundle()
        bundle.putString("e_action", action)
        logFirebaseEvent(context, coreActionEvent, bundle)
        addUtmParams(context, bundle)
        val params = encodeParams(bundle)
        logAppsFlyerEvent(context, params)
    }

    // Attribution details are only attached when the install has a UTM source.
    private fun addUtmParams(context: Context, bundle: Bundle?) {
        // user_utm_source is written whenever a bundle is given, even when the install info check
        // below fails and no other attribution field is added.
        bundle?.let {
            it.putString("user_utm_source", com.bribeza.base.installl.InstallAttribution.getUtmSource())
            val installInfo: InstallInfoBean? = com.bribeza.base.installl.InstallAttribution.getInstallInfo()
            if (installInfo != null && !TextUtils.isEmpty(installInfo.utmSource)) {
                it.putString("user_utm_campaign", installInfo.utmCampaign)
                it.putString("user_utm_campaign_name", installInfo.utmCampaignName)
                it.putString("user_media_source", installInfo.utmMediaSource)
                it.putString("user_utm_medium", installInfo.utmMedium)
                it.putString("user_utm_medium_name", installInfo.utmMediumName)
                it.putString("user_utm_creative_id", installInfo.utmCreativeId)
                it.putString("user_utm_creative_name", installInfo.utmCreativeName)

                // ad_country is attached only together with the campaign fields, never on its own.
                it.putString("ad_country", DeviceFacts.getAdCountry(context))
            }
        }
    }

    /**
     * Copies each non-null Bundle value into an insertion-ordered map in the order keySet yields
     * them, so null entries are dropped. It then serializes the map with Gson and URL-encodes the
     * JSON as UTF-8. Example: a bundle holding only e_action=download_img gives
     * {"e_action":"download_img"}, encoded as %7B%22e_action%22%3A%22download_img%22%7D.
     */
    fun encodeParams(params: Bundle): String {
        val fullParams = linkedMapOf<String, Any>()
        params.keySet().forEach { k ->
            params.get(k)?.let { v ->
                fullParams[k] = v
            }
        }
        val json = Gson().toJson(fullParams)
        return URLEncoder.encode(json, "UTF-8")
    }

    /**
     * Wraps the encoded string in a single callback_event_params entry and logs it with the
     * application context. Any Throwable from AppsFlyer is caught and printed, so it does not
     * reach the caller.
     */
    fun logAppsFlyerEvent(context: Context, params: String) {
        val eventValues = HashMap<String, Any?>()
        eventValues["callback_event_params"] = params
        try {
            AppsFlyerLib.getInstance()
                .logEvent(context.applicationContext, userActionEvent, eventValues)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Skips the call entirely when analyticsEnabled is false; both builders in this object pass
     * e_qr_core_action as the name.
     */
    fun logFirebaseEvent(context: Context, eventName: String, bundle: Bundle?) {
        if (analyticsEnabled) {
            FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
        }
    }
}
