/*
 * Posts each toast to the main looper so callers on any thread work; Utils.getApp() supplies the
 * context.
 */
package com.bribeza.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.Utils

/** Shows a short toast from any thread. */
object ToastUtil {
    fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(Utils.getApp(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
