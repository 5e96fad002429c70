// Stand-in for androidx.lifecycle.LifecycleOwnerKt (served by lifecycle-common) under the name the chat calls.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object InstallmentPondlet {
    /** getLifecycleScope(owner) */
    fun ShortcomingsMinimi(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
