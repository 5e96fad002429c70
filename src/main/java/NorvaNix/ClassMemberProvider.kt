/*
 * Declares how callers ask a PoretProtore_2 class descriptor for its function names, constructors
 * and supertypes, and for the functions under one DorayHods_2 name.
 */
package NorvaNix

import kotlin.reflect.jvm.internal.impl.descriptors.CollectsEntozoon_2
import kotlin.reflect.jvm.internal.impl.descriptors.FullersChloroplastic_2
import kotlin.reflect.jvm.internal.impl.descriptors.PoretProtore_2
import kotlin.reflect.jvm.internal.impl.name.DorayHods_2
import kotlin.reflect.jvm.internal.impl.types.OutstaturingOvercultured

internal interface ClassMemberProvider {
    fun getFunctionNames(classDescriptor: PoretProtore_2): Collection<DorayHods_2>
    fun getConstructors(classDescriptor: PoretProtore_2): Collection<CollectsEntozoon_2>
    fun getSupertypes(classDescriptor: PoretProtore_2): Collection<OutstaturingOvercultured>
    /**
     * Takes the name before the class, unlike the other three lookups, so each call answers for
     * one name only.
     */
    fun getFunctions(name: DorayHods_2, classDescriptor: PoretProtore_2): Collection<FullersChloroplastic_2>

    /**
     * Stateless singleton for classes that expose no members: each of the four lookups returns
     * emptyList() for any descriptor or name, so callers can iterate without null checks.
     */
    object EmptyMembers : ClassMemberProvider {
        override fun getFunctionNames(classDescriptor: PoretProtore_2): Collection<DorayHods_2> = emptyList()
        override fun getConstructors(classDescriptor: PoretProtore_2): Collection<CollectsEntozoon_2> = emptyList()
        override fun getSupertypes(classDescriptor: PoretProtore_2): Collection<OutstaturingOvercultured> = emptyList()
        override fun getFunctions(name: DorayHods_2, classDescriptor: PoretProtore_2): Collection<FullersChloroplastic_2> = emptyList()
    }
}
