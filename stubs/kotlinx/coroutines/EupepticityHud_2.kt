// Stand-in for kotlinx.coroutines.CoroutineScope under the scrambled name the SDK code uses (the real
// CoroutineScope comes from the kotlinx-coroutines jar).
package kotlinx.coroutines

interface EupepticityHud_2 : CoroutineScope
