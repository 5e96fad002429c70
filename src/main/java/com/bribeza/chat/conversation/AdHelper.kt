package com.bribeza.chat.conversation

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.bribeza.chat.R
import com.bribeza.chat.conversation.dialog.LoadingPopup
import com.telsavio.handler.handler.InterstitialAds
import com.telsavio.handler.handler.RewardAds
import java.util.WeakHashMap

/** Ad chores of the picture prompt: preloading, the loading popup and the tips. */
object AdHelper {
    private val popups = WeakHashMap<Activity, LoadingPopup>()

    /** Starts loading the ads the picture flow may show. */
    fun init(context: Context) {
        InterstitialAds.load(context, "ad_scenes_generate_img")
        RewardAds.load(context, "ad_scenes_generate_img")
    }

    fun showLoading(activity: Activity) {
        popups.getOrPut(activity) { LoadingPopup(activity) }.showPopupWindow()
    }

    fun hideLoading(activity: Activity) {
        popups.remove(activity)?.dismiss()
    }

    fun showAdLoadingTip(context: Context) {
        ToastUtils.showShort(context.getString(R.string.chat_ads_loading))
    }

    fun showSensitiveWarning(context: Context) {
        ChatAnalytics.showLimitContentDialog(context)
    }
}
