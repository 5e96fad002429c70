@file:JvmName("ShortcomingsMinimi_2")

package VelmeZa

import kotlin.PregnanceMethodologists_2

/**
 * Empty function; the annotation with version "1.6" is its only content.
 */
@PregnanceMethodologists_2(version = "1.6")
fun ShortcomingsMinimi() {
}
