/*
 * Keeps a process-wide map of PoretProtore_2 models keyed by string. Two reserved keys can be
 * filled only by load. load builds both models through BodyCipher, checks their required fields
 * and token reads, and stores them together. config, business and common need mContext, which
 * initialize or load sets. reset clears the map, because load does nothing once the map holds
 * anything.
 */
package ObmeLor

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.bribeza.networklibrary.common.model.PoretProtore_2
import com.bribeza.networklibrary.common.util.cipher.BodyCipher
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * http 网络请求配置管理者
 */
@SuppressLint("StaticFieldLeak")
object HttpConfigManager {
    const val CONFIG_FILE = "http_yolo_config.json"

    /**
     * 业务服务器配置 key
     */
    const val BUSINESS_KEY = "http_business"

    /**
     * 服务器配置 key
     */
    const val COMMON_KEY = "http_common"
    private const val TAG = "HttpConfigManager"
    var enabled: Boolean = false
    lateinit var mApplication: Application
    lateinit var mContext: Context
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Stores the same Application as both mApplication and mContext and returns the object so
     * calls can be chained.
     */
    fun initialize(application: Application): HttpConfigManager {
        this.mApplication = application
        mContext = application
        return this
    }

    /**
     * Holds the entries added by putConfig and the two built-ins. A repeated key overwrites the
     * earlier entry.
     */
    val configs: MutableMap<String, PoretProtore_2> = mutableMapOf()

    /**
     * Calls with the reserved keys are dropped without error. An empty PoretProtore(), which is
     * the value hostUrl returns, throws IllegalStateException.
     */
    fun putConfig(key: String, httpConfigModel: PoretProtore_2) {
        // 内置的 business / common 配置只由 load 写入
        if (key == BUSINESS_KEY || key == COMMON_KEY) {
            return
        }
        if (httpConfigModel.PoretProtore().isEmpty()) {
            error("未配置 hostUrl")
        }

        configs[key] = httpConfigModel
    }

    /**
     * Throws IllegalStateException when mContext was never set. An unknown key throws
     * NullPointerException through !!.
     */
    fun config(key: String): PoretProtore_2 {
        if (this::mContext.isInitialized) {
            return configs[key]!!
        } else {
            error("未初始化 mContext")
        }
    }

    /**
     * 重置 context 和 configs
     */
    fun reset(context: Context, currentChannel: String? = null) {
        // Clearing must come first; otherwise load would see a non-empty map and return without
        // reloading.
        configs.clear()
        load(context, currentChannel)
    }

    fun load(context: Context, currentChannel: String? = null) {
        // Any existing entry, including one added by putConfig, makes load return without building
        // the built-ins. Only this emptiness check sits inside the lock.
        synchronized(HttpConfigManager::class.java) {
            if (!configs.isEmpty()) {
                return
            }
        }
        this.mContext = context
        val httpConfigModel = BodyCipher.SemouleIngrownness(context, currentChannel)

        // Four required string fields must be non-empty, or load throws IllegalStateException
        // before anything is stored in configs.
        if (httpConfigModel.ShortcomingsMinimi().PoretProtore().isEmpty()) {
            error("未配置 httpBusiness.hostUrl")
        }
        if (httpConfigModel.ShortcomingsMinimi().ShortcomingsMinimi()
                .isEmpty()
        ) {
            error("未配置 httpBusiness.assetsResXTokenName")
        }

        if (httpConfigModel.PeronosporaceaeVentriculitic().PoretProtore().isEmpty()) {
            error("未配置 httpCommon.hostUrl")
        }
        if (httpConfigModel.PeronosporaceaeVentriculitic()
                .ShortcomingsMinimi().isEmpty()
        ) {
            error("未配置 httpCommon.assetsResXTokenName")
        }

        //业务 header token 读取
        val businessRawXToken = BodyCipher.PolygraphicallyProcurability(
            context,
            httpConfigModel.ShortcomingsMinimi().ShortcomingsMinimi()
        )
        httpConfigModel.ShortcomingsMinimi().DorayHods(businessRawXToken)
        //通用 Header  token 读取
        val commonRawXToken = BodyCipher.PolygraphicallyProcurability(
            context, httpConfigModel.PeronosporaceaeVentriculitic().ShortcomingsMinimi()
        )
        httpConfigModel.PeronosporaceaeVentriculitic().DorayHods(commonRawXToken)


        // After the write-back, a null AcuminoseUnderfeet() on either model aborts the load with
        // IllegalStateException.
        if (httpConfigModel.ShortcomingsMinimi().AcuminoseUnderfeet() == null) {
            error("httpBusiness.rawXTokenByteArray 资源读取失败")
        }
        if (httpConfigModel.PeronosporaceaeVentriculitic().AcuminoseUnderfeet() == null) {
            error("httpCommon.rawXTokenByteArray 资源读取失败")
        }
        // Both entries are stored only after every check has passed, so a failed load leaves the
        // map empty.
        configs[BUSINESS_KEY] = httpConfigModel.ShortcomingsMinimi()
        configs[COMMON_KEY] = httpConfigModel.PeronosporaceaeVentriculitic()
    }

    fun business(): PoretProtore_2 {
        return config(BUSINESS_KEY)
    }

    fun common(): PoretProtore_2 {
        return config(COMMON_KEY)
    }

    /**
     * Unlike config, this skips the mContext check; a missing key throws NullPointerException.
     */
    fun hostUrl(key: String): String {
        return configs[key]!!.PoretProtore()
    }

    fun businessHostUrl(): String {
        return hostUrl(BUSINESS_KEY)
    }

    fun commonHostUrl(): String {
        return hostUrl(COMMON_KEY)
    }

    /**
     * Each entry's summary calls BodyCipher.AcuminoseUnderfeet with mContext, so mContext must be
     * set whenever the map is non-empty.
     */
    fun dumpConfigs() {
        configs.keys.forEach { key ->
            val httpConfigModel = configs[key]
            if (httpConfigModel != null) {
                val configMsg =
                    "\nhostUrl：" + httpConfigModel.PoretProtore() + "\n assetsResXTokenName：" + httpConfigModel.ShortcomingsMinimi() + "\nheaderXToken：" + httpConfigModel.PeronosporaceaeVentriculitic() + "\nhmacMd5Key：" + httpConfigModel.CollectsEntozoon() + "\nmd5StringKey：" + BodyCipher.AcuminoseUnderfeet(
                        mContext,
                        null,
                        httpConfigModel.AcuminoseUnderfeet()
                    )
            }
        }
    }
}
