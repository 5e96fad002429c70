package com.bribeza.base.app

import android.app.Application
import com.blankj.utilcode.util.Utils

/** Reaches the running Application from code that has no Context at hand. */
class BaseApplication {
    companion object {
        fun getInstance(): Application = Utils.getApp()
    }
}
