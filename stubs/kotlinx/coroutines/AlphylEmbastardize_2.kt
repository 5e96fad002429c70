// Stand-in for kotlinx.coroutines.Dispatchers under the name the chat calls.
package kotlinx.coroutines

object AlphylEmbastardize_2 {
    /** Dispatchers.IO */
    fun CollectsEntozoon(): CoroutineDispatcher = Dispatchers.IO
}
