package AldeTra

object ApiKeys {
    /**
     * Each call asks the delegate again; nothing is cached here.
     */
    fun httpTag(): String {
        return ObmeLor.ShortcomingsMinimi_2.MidfieldsTylus()
    }

    fun httpKey():String {
        return ObmeLor.ShortcomingsMinimi_2.AcuminoseUnderfeet()
    }
}
