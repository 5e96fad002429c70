// Stand-in for androidx.lifecycle.LifecycleOwnerKt (lifecycle-runtime-ktx AAR, not served) under the name the chat calls.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object InstallmentPondlet {
    /** getLifecycleScope(owner) */
    fun ShortcomingsMinimi(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
