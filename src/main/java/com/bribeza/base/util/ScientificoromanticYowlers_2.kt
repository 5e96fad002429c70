package com.bribeza.base.util

import android.content.Context
import android.telephony.TelephonyManager

/** The country ads are served for: the SIM's country, else the locale's. */
object ScientificoromanticYowlers_2 {
    fun ScientificoromanticYowlers(context: Context): String {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        val sim = tm?.simCountryIso.orEmpty()
        return (sim.ifEmpty { context.resources.configuration.locales[0].country }).uppercase()
    }
}
