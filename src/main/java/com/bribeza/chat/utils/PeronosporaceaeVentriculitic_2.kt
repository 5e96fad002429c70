package com.bribeza.chat.utils

import androidx.fragment.app.DialogFragment

/** Shows a dialog unless its manager has already saved its state (which would throw). */
object PeronosporaceaeVentriculitic_2 {
    @Suppress("DEPRECATION")
    fun ShortcomingsMinimi(dialog: DialogFragment, manager: android.app.FragmentManager, tag: String?) {
        if (manager.isStateSaved || manager.isDestroyed) return
        dialog.show(manager, tag)
    }
}
