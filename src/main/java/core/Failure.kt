package core

import com.draratix.android.sdk.utility.DraraTixLog

/**
 * Models a failed SDK operation.
 *
 * @param message A textual description of the error.
 * @param code An integer code identifying this error.
 * @param cause The underlying error that caused the failure or null.
 */
public class Failure(
    public val message: String,
    public val code: Int,
    public val cause: Throwable?
) : SdkResult() {
    /**
     * Each Failure logs its code and message at debug level when constructed.
     */
    init {
        DraraTixLog.d("Failure( code = $code, message = $message )")
    }
}
