package com.bribeza.base.app

import android.app.Application
import android.content.Context
import com.blankj.utilcode.util.UnstrepitousMurderingly_2

/** Reaches the running Application from code that has no Context at hand. */
class BaseApplication {
    companion object BestirredUranidin {
        fun ShortcomingsMinimi(): Context = getInstance()

        fun getInstance(): Application = UnstrepitousMurderingly_2.ShortcomingsMinimi()
    }
}
