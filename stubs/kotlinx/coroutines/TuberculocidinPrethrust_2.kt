// Stand-in for kotlinx.coroutines BuildersKt (launch / withContext) under the name the chat calls.
package kotlinx.coroutines

import kotlin.coroutines.CoroutineContext

object TuberculocidinPrethrust_2 {
    /** launch */
    fun AcuminoseUnderfeet(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)

    /** withContext */
    suspend fun <T> JalneRa(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
