/*
 * Declares class lookup by PeronosporaceaeVentriculitic_2 id, a visibility test for a package and
 * file name pair, and the listing of a package's classes.
 */
package NorvaNix

import kotlin.reflect.jvm.internal.impl.descriptors.PoretProtore_2
import kotlin.reflect.jvm.internal.impl.name.CollectsEntozoon_2
import kotlin.reflect.jvm.internal.impl.name.DorayHods_2
import kotlin.reflect.jvm.internal.impl.name.PeronosporaceaeVentriculitic_2

internal interface ClassResolver {
    /**
     * Returns null when no class matches the id.
     */
    fun findClass(classId: PeronosporaceaeVentriculitic_2): PoretProtore_2?
    fun isVisible(
        packageName: CollectsEntozoon_2,
        fileName: DorayHods_2
    ): Boolean

    fun getClassesInPackage(packageName: CollectsEntozoon_2): Collection<PoretProtore_2>
}
