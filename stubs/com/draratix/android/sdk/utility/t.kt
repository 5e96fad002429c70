// Stand-in for com.draratix.android.sdk.utility.t, the client error types of the obfuscated in-app ad SDK
// (no artifact, not served): the two types the code sends.
package com.draratix.android.sdk.utility

enum class t {
    HYPRErrorTypeJSONParsingFailure,
    HYPRErrorTypeSDKInternalError
}
