/*
 * Holds a context, a network controller, a bitmap map keyed by any object (concurrent by default),
 * an Int capacity defaulting to 3, and a set of pending keys.
 */
package TorvaTia

import ArseniuretInbirth.AcuminoseUnderfeet_2
import android.content.Context
import android.graphics.Bitmap
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class WingedMundanity_2(
    private val context: Context,
    private val networkController: AcuminoseUnderfeet_2,
    private val memoryCache: MutableMap<Any, Bitmap> = ConcurrentHashMap(),
    private val capacity: Int = 3
) {
    private val pending = HashSet<Any>()

}
