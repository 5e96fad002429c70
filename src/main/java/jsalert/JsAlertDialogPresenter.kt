/*
 * Links a JS alert view to the web view and ad dialog presenters.
 */
package jsalert

class JsAlertDialogPresenter (
    jsAlertDialogView: JsAlertDialogView,
    val webViewPresenter: WebViewPresenter,
    val adDialogPresenter: AdDialogPresenter,
) {

    val view: BaseView<JsAlertDialogPresenter> = jsAlertDialogView
    // 目前通过name来识别当前触发的按钮，按钮的name的注册规则由具体实现决定
    val messages: MutableMap<String, String> = mutableMapOf()

    init {
        // Sets the view's lateinit presenter during construction.
        view.presenter = this
    }
}
