package core

/**
 * Models having an advertising ID.
 */
internal class AdvertisingIdInfo(
    /**
     * Property indicating the user's consent for tracking limitation
     */
    val limitAdTracking: Boolean,
    /**
     * Google Play ID used for advertising.
     */
    val googleAdId: String
) : AdvertisingResult()
