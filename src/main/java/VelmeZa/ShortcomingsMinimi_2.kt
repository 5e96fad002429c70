/*
 * Sets the JVM class name for an empty, no-argument top-level function.
 */
@file:JvmName("ShortcomingsMinimi_2")

package VelmeZa

@SinceKotlin(version = "1.6")
fun ShortcomingsMinimi() {
}
