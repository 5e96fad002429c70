/*
 * Pairs a message of any type, possibly null, with a file record; as a data class it compares by
 * value.
 */
package MelreLia

data class FileUploadNotification(
    val message: Any?,
    val file: OblationalMetairie.ShortcomingsMinimi_2
)
