/*
 * Binds a header fragment to this presenter when the presenter is built. It then styles the
 * fragment from the UI model: a close button color when requested, a background color, and a
 * minimum height.
 */
package BrareDor

import TorvaTia.TelsaTor_2

import com.draratix.android.sdk.header.WebTrafficHeaderFragment
import com.draratix.android.sdk.header.b

internal class HeaderPresenter(
    val headerUiModel: b,
    val webTrafficHeaderView: WebTrafficHeaderFragment,
    showCloseButton: Boolean,
    val navigationPresenter: AcuminoseUnderfeet_2
) : DorayHods_2 {
    init {
        // Registration runs before the styling calls, so the fragment already holds its presenter
        // when those setters run.
        webTrafficHeaderView.setPresenter(this)

        if (showCloseButton) {
            webTrafficHeaderView.showCloseButton(TelsaTor_2.PeronosporaceaeVentriculitic(headerUiModel.d()))
        }
        webTrafficHeaderView.setBackgroundColor(TelsaTor_2.PeronosporaceaeVentriculitic(headerUiModel.c()))
        webTrafficHeaderView.setMinHeight(headerUiModel.e())
    }
}
