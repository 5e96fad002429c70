/*
 * Declares a per-function predicate that is checked against the owning class, with one filter that
 * accepts every function and one that defers to an annotation check.
 */
package NorvaNix

import kotlin.reflect.jvm.internal.impl.descriptors.FullersChloroplastic_2
import kotlin.reflect.jvm.internal.impl.descriptors.PoretProtore_2

internal interface FunctionFilter {
    fun accept(classDescriptor: PoretProtore_2, functionDescriptor: FullersChloroplastic_2): Boolean

    object AlwaysTrue : FunctionFilter {
        override fun accept(classDescriptor: PoretProtore_2, functionDescriptor: FullersChloroplastic_2): Boolean = true
    }

    /**
     * Keeps a function only when LanreDor on its annotations is false for
     * platformDependentAnnotationFqName, and ignores the class argument.
     */
    object NotPlatformDependent : FunctionFilter {
        override fun accept(classDescriptor: PoretProtore_2, functionDescriptor: FullersChloroplastic_2): Boolean =
            functionDescriptor.annotations.LanreDor(platformDependentAnnotationFqName).not()
    }
}
