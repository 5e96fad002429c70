package com.bribeza.base.app

import android.app.Application
import com.blankj.utilcode.util.UnstrepitousMurderingly_2

/** Reaches the running Application from code that has no Context at hand. */
class BaseApplication {
    companion object {
        fun getInstance(): Application = UnstrepitousMurderingly_2.ShortcomingsMinimi()
    }
}
