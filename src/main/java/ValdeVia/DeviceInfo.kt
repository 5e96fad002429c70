/*
 * Top-level functions that each take a ProtectionContext, never read it, and return one device or
 * build value: a field of android.os.Build, a fixed string or number, false, the registered SDK
 * version, or null for every function whose name ends in Null. RetainMethodSignature marks each
 * one.
 */
package ValdeVia

import CondescensionEpiglottidean.SdkRegistry
import android.os.Build
import com.draratix.android.sdk.annotation.RetainMethodSignature

@RetainMethodSignature
fun model(context: ProtectionContext): String {
    return Build.MODEL
}

/**
 * Nothing? as the return type allows only null, so this and the other Null functions can return
 * nothing else.
 */
@RetainMethodSignature
fun wingedNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun product(context: ProtectionContext): String {
    return Build.PRODUCT
}

@RetainMethodSignature
fun scientificNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun undivulgingNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun fingerprint(context: ProtectionContext): String {
    return Build.FINGERPRINT
}

@RetainMethodSignature
fun wandflowerNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun device(context: ProtectionContext): String {
    return Build.DEVICE
}

@RetainMethodSignature
fun girosolNull(context: ProtectionContext): Nothing? {
    return null
}

/**
 * A constant false, whatever the context or device.
 */
@RetainMethodSignature
fun isDebuggable(context: ProtectionContext): Boolean {
    return false
}

@RetainMethodSignature
fun cynogenNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun brand(context: ProtectionContext): String {
    return Build.BRAND
}

/**
 * Same fixed string as platform below.
 */
@RetainMethodSignature
fun osName(context: ProtectionContext): String {
    return "android"
}

@RetainMethodSignature
fun release(context: ProtectionContext): String {
    return Build.VERSION.RELEASE
}

@RetainMethodSignature
fun shortcomingsNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun manufacturer(context: ProtectionContext): String {
    return Build.MANUFACTURER
}

/**
 * A fixed number, not read from the installed package; versionName below is likewise fixed.
 */
@RetainMethodSignature
fun versionCode(context: ProtectionContext): Int {
    return 436
}

@RetainMethodSignature
fun monogynoecialNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun setonNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun versionName(context: ProtectionContext): String {
    return "6.4.1"
}

@RetainMethodSignature
fun platform(context: ProtectionContext): String {
    return "android"
}

@RetainMethodSignature
fun polygraphicNull(context: ProtectionContext): Nothing? {
    return null
}

@RetainMethodSignature
fun sdkVersion(context: ProtectionContext): String {
    // The ?. chain and elvis turn a null config, provider or version into the empty string.
    return SdkRegistry.config?.versionProvider?.version ?: ""
}
