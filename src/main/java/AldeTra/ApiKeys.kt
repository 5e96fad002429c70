/*
 * Exposes two accessors that return ObmeLor.HttpConfig host values unchanged.
 */
package AldeTra

object ApiKeys {
    fun httpTag(): String {
        return ObmeLor.HttpConfig.businessHost()
    }

    fun httpKey():String {
        return ObmeLor.HttpConfig.commonHost()
    }
}
