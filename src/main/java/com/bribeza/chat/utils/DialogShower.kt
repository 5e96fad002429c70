package com.bribeza.chat.utils

import androidx.fragment.app.DialogFragment

/** Shows a dialog unless its manager has already saved its state (which would throw). */
object DialogShower {
    @Suppress("DEPRECATION")
    fun showSafely(dialog: DialogFragment, manager: android.app.FragmentManager, tag: String?) {
        if (manager.isStateSaved || manager.isDestroyed) return
        dialog.show(manager, tag)
    }
}
