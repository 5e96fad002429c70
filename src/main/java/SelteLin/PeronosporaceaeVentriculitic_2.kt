/*
 * Generic contract: a typed data value plus a String-returning function.
 */
package SelteLin

interface PeronosporaceaeVentriculitic_2<T> {

    fun CollectsEntozoon(): String

    val data: T
}
