package com.bribeza.base.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.Utils

/** Reaches the running Application from code that has no Context at hand. */
class BaseApplication {
    companion object BestirredUranidin {
        fun ShortcomingsMinimi(): Context = getInstance()

        fun getInstance(): Application = Utils.getApp()
    }
}
