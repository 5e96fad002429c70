package CalveVik

import android.view.View

/**
 * Implement this interface to provide an android [View] instance.
 */
interface ViewProvider {

    /**
     * @return The [View] to provide, or null.
     */
    fun provideView(): View?
}
