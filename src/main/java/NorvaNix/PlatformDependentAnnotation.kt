/*
 * Holds the dotted annotation name that FunctionFilter.NotPlatformDependent checks against.
 */
package NorvaNix

import kotlin.reflect.jvm.internal.impl.name.CollectsEntozoon_2

internal val platformDependentAnnotationFqName = CollectsEntozoon_2("kotlin.internal.PlatformDependent")
