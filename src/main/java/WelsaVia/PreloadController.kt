/*
 * Takes preload and instance-lifecycle calls, forwarding notifications to a shared PoretProtore_2
 * interface and starting image and instance work as coroutines in the injected scope. At
 * construction it registers itself through that interface, so the interface has the controller
 * before any other call reaches it. Removing an instance drops its map entry and then notifies the
 * interface. Storing an instance only launches the block returned by c. The secondary constructor
 * supplies an empty LinkedHashMap and a PreloadControllerJsBridge over the same engine.
 */
package WelsaVia

import TorvaTia.WingedMundanity_2

import android.content.Context

import com.draratix.android.sdk.annotation.RetainMethodSignature
import com.draratix.android.sdk.preload.a
import com.draratix.android.sdk.preload.b
import com.draratix.android.sdk.preload.c
import com.draratix.android.sdk.utility.DraraTixLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The controller used by the JS engine to communicate internally with the DraraTix Native side in order to
 * perform caching and storing of objects.
 */
internal class PreloadController(
    jsEngine: LarrupedGlarry.ShortcomingsMinimi_2,
    private val imageCacheManager: WingedMundanity_2,
    private val applicationContext: Context,
    private val preloadedWebViewMap: MutableMap<String, Any?>,
    private val coroutineScope: CoroutineScope,
    private val preloadControllerSharedInterface: PoretProtore_2
) : PeronosporaceaeVentriculitic_2,
    PoretProtore_2,
    CoroutineScope by coroutineScope {

    /**
     * Runs after the primary constructor's properties are assigned, so
     * preloadControllerSharedInterface already exists when PoretProtore passes this to it.
     */
    init {
        PoretProtore(this)
    }

    constructor(
        jsEngine: LarrupedGlarry.ShortcomingsMinimi_2,
        imageCacheManager: WingedMundanity_2,
        applicationContext: Context,
        coroutineScope: CoroutineScope
    ) : this(
        jsEngine,
        imageCacheManager,
        applicationContext,
        LinkedHashMap(),
        coroutineScope,
        PreloadControllerJsBridge(jsEngine)
    )

    override fun PoretProtore(obj: Any) {
        preloadControllerSharedInterface.PoretProtore(obj)
    }

    override fun ShortcomingsMinimi(viewModelIdentifier: String) {
        preloadControllerSharedInterface.ShortcomingsMinimi(viewModelIdentifier)
    }

    override fun removeInstance(viewModelIdentifier: String) {
        DraraTixLog.d("removeInstance for $viewModelIdentifier")
        // The entry is removed before the interface is told, and removing an identifier that is
        // not in the map leaves the map unchanged.
        preloadedWebViewMap.remove(viewModelIdentifier)
        preloadControllerSharedInterface.ShortcomingsMinimi(viewModelIdentifier)
    }

    @RetainMethodSignature
    override fun preloadPortraitImage(portraitUrl: String, screenWidth: Int, safeAreaHeight: Int, mediaOnLeft: Boolean?) {
        // launch goes through the delegated coroutineScope, so cancelling that scope also cancels
        // this preload work.
        launch(block = a(this@PreloadController, portraitUrl, null))
    }

    @RetainMethodSignature
    override fun preloadUIImage(
        url: String,
        width: Int,
        height: Int,
        priority: Float?,
        isAllImages: Boolean?,
        maxWidth: Int?,
        maxHeight: Int?
    ) {
        launch(block = b(this@PreloadController, url, null))
    }

    override fun storeInstance(viewModelIdentifier: String) {
        DraraTixLog.d("storeInstance for $viewModelIdentifier")
        launch(block = c(this@PreloadController, viewModelIdentifier, null))
    }
}
