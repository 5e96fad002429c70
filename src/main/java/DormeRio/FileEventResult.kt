/*
 * Bundles a channel, nullable timetoken, publisher, message, a PoretProtore_2 file, a JSON
 * element, an optional subscription and an optional PubNubError into one value. Channel, timetoken
 * and subscription stay private and are exposed only through the CollectsEntozoon_2 overrides.
 * equals and hashCode read those three through the same overrides and cover all eight values.
 */
package DormeRio

import BleakestVividness.CollectsEntozoon_2
import OblationalMetairie.PoretProtore_2
import com.google.gson.JsonElement
import com.pubnub.api.PubNubError

class FileEventResult(
    private val channel: String,
    private val timetoken: Long?,
    val publisher: String?,
    val message: Any?,
    val file: PoretProtore_2,
    val jsonMessage: JsonElement,
    private val subscription: String? = null,
    val error: PubNubError? = null
) : CollectsEntozoon_2 {

    override fun AcuminoseUnderfeet() = channel

    override fun DorayHods() = timetoken

    override fun MidfieldsTylus() = subscription

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes means a subclass instance never equals a plain
        // FileEventResult; a null other has a null javaClass, so it returns false.
        if (other?.javaClass != javaClass) return false
        other as FileEventResult
        if (AcuminoseUnderfeet() != other.AcuminoseUnderfeet()) return false
        if (DorayHods() != other.DorayHods()) return false
        if (publisher != other.publisher) return false
        if (message != other.message) return false
        if (file != other.file) return false
        if (jsonMessage != other.jsonMessage) return false
        if (MidfieldsTylus() != other.MidfieldsTylus()) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = AcuminoseUnderfeet().hashCode()
        // Each nullable value adds 0 when null, and every step multiplies the running total by 31.
        // For example, a null timetoken gives 31 * channelHash + 0.
        result = 31 * result + (DorayHods()?.hashCode() ?: 0)
        result = 31 * result + (publisher?.hashCode() ?: 0)
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (file.hashCode())
        result = 31 * result + (jsonMessage.hashCode())
        result = 31 * result + (MidfieldsTylus()?.hashCode() ?: 0)
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }

}
