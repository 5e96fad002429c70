package com.bribeza.base.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.blankj.utilcode.util.UnstrepitousMurderingly_2

/** Shows a short toast from any thread. */
object ToastUtil {
    fun showToast(message: String) {
        Handler(Looper.getMainLooper()).post {
            Toast.makeText(UnstrepitousMurderingly_2.ShortcomingsMinimi(), message, Toast.LENGTH_SHORT).show()
        }
    }
}
