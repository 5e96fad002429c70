// Stand-in for androidx.core.os.bundleOf (core-ktx AAR, not served): String values only.
package androidx.core.os

import android.os.Bundle

fun bundleOf(vararg pairs: Pair<String, String?>): Bundle =
    Bundle().apply { pairs.forEach { putString(it.first, it.second) } }
