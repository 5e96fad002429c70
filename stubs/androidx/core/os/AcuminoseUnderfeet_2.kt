// Stand-in for androidx.core.os.bundleOf (core-ktx AAR, not served) under the name the chat calls: String values only.
package androidx.core.os

import android.os.Bundle

object AcuminoseUnderfeet_2 {
    fun PeronosporaceaeVentriculitic(vararg pairs: Pair<String, String?>): Bundle =
        Bundle().apply { pairs.forEach { putString(it.first, it.second) } }
}
