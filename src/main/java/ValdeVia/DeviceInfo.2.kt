/*
 * Collects device, app and configuration facts for a JavaScript engine, which calls back into this
 * object after the init block registers it as "HYPRRequestParamListener". Each getter works its
 * value out again on every read. The sources are Android services (package manager, telephony,
 * window manager, settings), the shared DrateVel_2.ShortcomingsMinimi state, or
 * MonogynoecialFrozenly_2 helpers that receive this instance. Structured values are returned as
 * JSON text, not objects. The only mutable fields, gaid and adIdOptedOut, are @Volatile, so a read
 * on any thread sees the latest stored value.
 */
package ValdeVia

import CondescensionEpiglottidean.DrateVel_2

import TorvaTia.OutstaturingOvercultured
import TorvaTia.TelsaTor_2
import TorvaTia.SemouleIngrownness_2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.security.NetworkSecurityPolicy
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager

import com.draratix.android.sdk.powersavemode.DefaultPowerSaveModeListener
import com.draratix.android.sdk.utility.DraraTixLog

import kotlin.math.floor

import kotlinx.coroutines.CoroutineScope

import org.json.JSONArray
import org.json.JSONObject

/**
 * jsEngine, powerSaveModeListener and connectionInfo are cast to concrete types where they are
 * used, so other implementations fail with ClassCastException at that point rather than here.
 */
class DeviceInfo(
    private val context: Context,
    private val jsEngine: LarrupedGlarry.ShortcomingsMinimi_2,
    private val powerSaveModeListener: MattoirTchu.ShortcomingsMinimi_2,
    private val connectionInfo: OutstaturingOvercultured,
    private val gaidController: SemouleIngrownness_2,
    scope: CoroutineScope
) : DorayHods_2 {
    /**
     * Registration runs during construction, so the engine can call back as soon as the object
     * exists; jsEngine must also be a LarrupedGlarry.CollectsEntozoon_2 or construction throws.
     */
    init {
        (jsEngine as LarrupedGlarry.CollectsEntozoon_2).PeronosporaceaeVentriculitic("HYPRRequestParamListener", this)
    }

    /**
     * Same as the primary constructor, but fills gaidController with the shared
     * TorvaTia.DrateVel_2.ShortcomingsMinimi instance.
     */
    constructor(
        context: Context,
        jsEngine: LarrupedGlarry.ShortcomingsMinimi_2,
        powerSaveModeListener: MattoirTchu.ShortcomingsMinimi_2,
        connectionInfo: OutstaturingOvercultured,
        scope: CoroutineScope
    ) : this (
        context,
        jsEngine,
        powerSaveModeListener,
        connectionInfo,
        TorvaTia.DrateVel_2.ShortcomingsMinimi,
        scope
    )

    /**
     * Backs both GAID and persistentID; it starts null, so both report null until a value is
     * stored.
     */
    @Volatile
    private var gaid: String? = null
    /**
     * Readable through the interface but assignable only inside this class; reads false until
     * then.
     */
    @Volatile
    override var adIdOptedOut: Boolean = false
        private set

    override fun getIsAgeRestrictedUser(): Boolean =
        DrateVel_2.ShortcomingsMinimi.DorayHods

    /**
     * Reads the power-save flag straight from the listener, which must be a
     * DefaultPowerSaveModeListener.
     */
    override fun getIsLowPowerEnabled(): Boolean =
        (powerSaveModeListener as DefaultPowerSaveModeListener).WoodskinUniserrulate

    override val mediationParams: String
        get() {
            val mediativeObj = JSONObject()
            val mediativeInfo = DrateVel_2.ShortcomingsMinimi
            // The "mediator" entry is added only when at least one of the three fields is set;
            // with none set the result is "{}".
            val isValid = mediativeInfo.PoretProtore.PeronosporaceaeVentriculitic != null ||
                    mediativeInfo.PoretProtore.CollectsEntozoon != null ||
                    mediativeInfo.PoretProtore.PoretProtore != null

            if (isValid) {
                val innerObj = JSONObject()
                // Each key is added only for a non-null field; with just a name "X" the result is
                // {"mediator":{"name":"X"}}.
                mediativeInfo.PoretProtore.PeronosporaceaeVentriculitic?.let {
                    innerObj.put("name", it)
                }
                mediativeInfo.PoretProtore.CollectsEntozoon?.let {
                    innerObj.put("sdk_version", it)
                }
                mediativeInfo.PoretProtore.PoretProtore?.let {
                    innerObj.put("adapter_version", it)
                }
                mediativeObj.put("mediator", innerObj)
            }

            return mediativeObj.toString()
        }

    override val permissions: String
        get() = try {
            val permList = arrayListOf<String>()
            // requestedPermissions is null when the manifest requests nothing, which leaves the
            // list empty and yields "[]".
            context.packageManager.getPackageInfo(
                context.packageName,
                PackageManager.GET_PERMISSIONS
            ).requestedPermissions?.forEach {
                permList.add(it)
            }
            JSONArray(permList)
        }catch (e : PackageManager.NameNotFoundException){
            DraraTixLog.d("Unable to get list of permissions from Android Manifest")
            JSONArray()
        }.toString()

    override val unityParams: String
        get() {
            val unityObject = JSONObject()
            // The key is present only when the shared value is non-null; otherwise the result is
            // "{}".
            DrateVel_2.ShortcomingsMinimi.PoretProtore.ShortcomingsMinimi?.let {
                unityObject.put("unity_version", it)
            }
            return unityObject.toString()
        }

    override fun getUserExtra(key: String): String? {
        // Returns null for a key that was never stored.
        return DrateVel_2.ShortcomingsMinimi.ScientificoromanticYowlers[key]
    }

    override val userExtras: String
        get() = JSONObject(DrateVel_2.ShortcomingsMinimi.ScientificoromanticYowlers.toMap()).toString()

    override val userPermissions: String
        get() {
            val permissionList = JSONObject()
            try {
                // Because the catch sits outside the loop, entries added before a failure stay in
                // the returned JSON.
                JalneRa_2.PeronosporaceaeVentriculitic(3).forEach { permission ->
                    // status: 1 = granted, 2 = not granted
                    val permissionStatus =
                        if (PackageManager.PERMISSION_GRANTED == androidx.core.content.ContextCompat.checkSelfPermission(context, InformalNursekeeper_2.ShortcomingsMinimi(permission))) 1
                        else 2
                    // Keys are the names produced by InformalNursekeeper_2, and values are the
                    // status codes passed through MidfieldsTylus_2.
                    permissionList.put(InformalNursekeeper_2.PeronosporaceaeVentriculitic(permission), MidfieldsTylus_2.ShortcomingsMinimi(permissionStatus))
                }
            } catch (e: PackageManager.NameNotFoundException) {
                DraraTixLog.d("Unable to get list of permissions from Android Manifest")
            }
            return permissionList.toString()
        }

    override val isTestModeEnabled: Boolean
        get() = DrateVel_2.ShortcomingsMinimi.MidfieldsTylus

    override val aTSSettings: Nothing?
        get() = MonogynoecialFrozenly_2.ShortcomingsMinimi(this)

    override val androidId: String
        get(){
            // A null setting becomes an empty string, so callers never get null.
            return Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            ) ?: ""
        }

    override val bundleID: String
        get() = context.packageName

    override val bundleVersion: String
        @Suppress("TooGenericExceptionCaught")
        get() = try {
            val packageManager = context.packageManager
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    packageManager
                            .getPackageInfo(
                                    context.packageName, PackageManager.PackageInfoFlags.of(0))
                }
                else -> {
                    @Suppress("DEPRECATION")
                    packageManager.getPackageInfo(context.packageName, 1)
                }
            }.versionName
        } catch (e: RuntimeException) {
            "Unknown"
        }

    override val carriers: String
        get() {
            val carrierObj = JSONObject()
            val telephonyMgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Carrier data is added only when the SIM is ready; otherwise the result is "{}".
            if (TelephonyManager.SIM_STATE_READY == telephonyMgr.simState) {
                // SIM card is present and available for use
                val carrierDict = JSONObject()
                val carrier = telephonyMgr.networkOperatorName
                // The operator string is the mobile country code followed by the network code. For
                // example, "310260" splits into "310" and "260".
                telephonyMgr.networkOperator.let {
                    val isCarrierInfoValid = !TextUtils.isEmpty(it)
                    // When the operator string is empty both codes are null, and org.json's put
                    // with a null value leaves those keys out.
                    val mobileCountryCode = if (isCarrierInfoValid) it.substring(0, 3) else null
                    val mobileNetworkCode = if (isCarrierInfoValid) it.substring(3) else null
                    carrierDict.put("carrier_name", carrier)
                    carrierDict.put("mobile_country_code", mobileCountryCode)
                    carrierDict.put("mobile_network_code", mobileNetworkCode)
                    // Only one carrier entry is written, always under key "0".
                    carrierObj.put("0", carrierDict)
                }
            }
            return carrierObj.toString()
        }

    override val clearTextPermitted: Boolean
        get() = NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted

    override val connectionType: String
        get() = (connectionInfo as TorvaTia.JalneRa_2).ShortcomingsMinimi()

    override val device: String
        get() = MonogynoecialFrozenly_2.PeronosporaceaeVentriculitic(this)

    override val deviceBrand: String
        get() = MonogynoecialFrozenly_2.CollectsEntozoon(this)

    override val deviceFingerPrint: String
        get() = MonogynoecialFrozenly_2.PoretProtore(this)

    override val deviceHeight: Int
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On Android 11 (R) and later, system-bar insets are subtracted whether or not the
            // bars are visible. For example, bounds height 2400 with top 80 and bottom 48 gives
            // 2272.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = wm.currentWindowMetrics
                val insets = metrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val insetsWidth = insets.right + insets.left
                val insetsHeight = insets.top + insets.bottom
                val b = metrics.bounds
                val height = b.height() - insetsHeight
                height
            } else {
                // Older releases report the display's full heightPixels from DisplayMetrics.
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                metrics.heightPixels
            }
        }

    override val deviceManufacturer: String
        get() = MonogynoecialFrozenly_2.AcuminoseUnderfeet(this)

    override val deviceModel: String
        get() = MonogynoecialFrozenly_2.DorayHods(this)

    override val deviceProduct: String
        get() = MonogynoecialFrozenly_2.MidfieldsTylus(this)

    override val deviceType: String
        get() = MonogynoecialFrozenly_2.JalneRa(this)

    override val deviceWidth: Int
        get() {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // Same approach as deviceHeight on Android 11 and later: bounds width 1080 with side
            // insets 0 and 0 stays 1080.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val metrics = wm.currentWindowMetrics
                val insets = metrics.windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
                val insetsWidth = insets.right + insets.left
                val insetsHeight = insets.top + insets.bottom
                val b = metrics.bounds
                val width = b.width() - insetsWidth
                width
            } else {
                // Older releases report the display's full widthPixels from DisplayMetrics.
                val metrics = DisplayMetrics()
                wm.defaultDisplay.getMetrics(metrics)
                metrics.widthPixels
            }
        }

    override val distributorID: String
        get() = MonogynoecialFrozenly_2.InformalNursekeeper(this)

    override val GAID: String?
        get() = gaid

    override val IOSAppOnMac: Nothing?
        get() = MonogynoecialFrozenly_2.ScientificoromanticYowlers(this)

    override val identifierForVendor: Nothing?
        get() = MonogynoecialFrozenly_2.MonogynoecialFrozenly(this)

    override val MSDKV: Int
        get() = MonogynoecialFrozenly_2.SemisubterraneanProtectionism(this)

    override val macCatalyst: Nothing?
        get() = MonogynoecialFrozenly_2.GirosolsChurchyard(this)

    override val maxFrameSize: String
        get() {
            val metrics = context.resources.displayMetrics
            // Pixel counts are converted by TelsaTor_2.CollectsEntozoon and then floored, so a
            // result of 411.7 becomes 411.
            val width = floor(TelsaTor_2.CollectsEntozoon(metrics.widthPixels, context)).toInt()
            val height = floor(TelsaTor_2.CollectsEntozoon(metrics.heightPixels, context)).toInt()
            val frameSizeObj = JSONObject()
            frameSizeObj.put("width", width)
            frameSizeObj.put("height", height)

            return frameSizeObj.toString()
        }

    override val mraidSupportsString: String
        get() {
            val mraidObj = JSONObject()
            // These capabilities are fixed: every flag is true whatever the device supports.
            mraidObj.put("sms", true)
            mraidObj.put("storePicture", true)
            mraidObj.put("inlineVideo", true)
            mraidObj.put("calendar", true)
            mraidObj.put("tel", true)
            return mraidObj.toString()
        }

    override val oSVersion: String
        get() = MonogynoecialFrozenly_2.EeriestInanition(this)

    /**
     * Returns the same value as GAID, so it is null whenever gaid is null.
     */
    override val persistentID: String?
        get() = GAID

    override val platform: String
        get() = MonogynoecialFrozenly_2.PeriphyseErythrophilous(this)

    override val privacyTrackingStatus: Nothing?
        get() = MonogynoecialFrozenly_2.WingedMundanity(this)

    /**
     * Returns the display density scale factor, not a pixel count.
     */
    override val pxRatio: Float
        get() = context.resources.displayMetrics.density

    override val SDKVersion: String
        get() = MonogynoecialFrozenly_2.ParishesPosteroterminal(this)

    override val SKAdNetworkItems: Nothing?
        get() = MonogynoecialFrozenly_2.WeldeZa(this)

    /**
     * Returns the same JSON text as maxFrameSize, built anew on each read.
     */
    override val screenSize: String
        get() = maxFrameSize

    override val screenTraits: Nothing?
        get() = MonogynoecialFrozenly_2.SetonSitiology(this)

    override val supportedInterfaceSettings: Nothing?
        get() = MonogynoecialFrozenly_2.DrateVel(this)

    override val supportsMultipleScenes: Nothing?
        get() = MonogynoecialFrozenly_2.PolygraphicallyProcurability(this)

    override val supportsMultipleWindow: Boolean
        get() = MonogynoecialFrozenly_2.SemouleIngrownness(this)

    /**
     * The integer target SDK level is widened to Float, so 34 becomes 34.0.
     */
    override val targetSDKVersion: Float
        get() = context.applicationContext.applicationInfo.targetSdkVersion.toFloat()

    override val xcodeVersion: Nothing?
        get() = MonogynoecialFrozenly_2.WandflowerAlkamin(this)
}
