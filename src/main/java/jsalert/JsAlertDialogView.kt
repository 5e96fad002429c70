/*
 * Shows an alert dialog that can't be cancelled with the back key, with up to three buttons, and
 * pauses the ad timer while it is open. A click dismisses the dialog and sends the web view the
 * presenter's message stored under that button's text. Dismissal cancels the ad timer. The
 * presenter must be set before showDialog runs.
 */
package jsalert

import addialog.AdDialogPresenterImpl
import dialog.WrappedClickListener

import android.app.AlertDialog
import android.content.DialogInterface

import androidx.appcompat.app.AppCompatActivity

class JsAlertDialogView : BaseView<JsAlertDialogPresenter> {

    override lateinit var presenter: JsAlertDialogPresenter
    private var alertDialog: AlertDialog? = null

    private fun onButtonClick(buttonName: String, di: DialogInterface) {
        di.dismiss()
        // The key is the button text captured in showDialog; a missing or empty message sends
        // nothing.
        val mess = presenter.messages[buttonName]
        if(!mess.isNullOrEmpty()){
            presenter.webViewPresenter.sendMessage(mess)
        }
    }

    private fun onDialogDismissed(di: DialogInterface) {
        // Clears the stored dialog; the ad timer paused in showDialog is cancelled here.
        alertDialog = null
        (presenter.adDialogPresenter as AdDialogPresenterImpl).adTimer.cancelAdTimer()
    }

    /**
     * 展示对话框
     *
     * @param context 上下文，一般是activity对象
     * @param title dialog的标题
     * @param message dialog的主体内容
     * @param buttonTexts dialog的按钮的文本列表，最多只显示3个按钮，如果超过3个将被忽略
     */
    fun showDialog(
        context: AppCompatActivity,
        title: String?,
        message: String,
        buttonTexts: List<String>,
    ) {

        val dialogListenerList = mutableListOf<WrappedClickListener>()

        val adDialogBuilder = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)

        // 禁用返回键
        adDialogBuilder.setCancelable(false)

        // 创建dialog
        alertDialog = adDialogBuilder.create()

        // 放置按钮，按钮的特定顺序由实现确定，一般来说会先正按钮再负按钮最后是中立按钮
        buttonTexts.forEachIndexed { index, text ->
            if (index < 3) {
                // 最多绑定已定义的3个按钮，否则忽略
                val dialogListener = WrappedClickListener { dialog, _ -> onButtonClick(text, dialog) }
                dialogListenerList.add(dialogListener)
                // Indexes 0, 1 and 2 become -1, -2 and -3, the positive, negative and neutral
                // button constants.
                alertDialog!!.setButton(-index -1, text, dialogListener)
            }
        }

        alertDialog!!.setOnDismissListener { onDialogDismissed(it) }

        // 展示dialog
        alertDialog!!.show()
        // The wrappers are bound to the dialog only after show() has run.
        dialogListenerList.forEach{ it.bindTo(alertDialog)}

        (presenter.adDialogPresenter as AdDialogPresenterImpl).adTimer.pauseAdTimer()
    }
}
