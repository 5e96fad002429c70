/*
 * Groups an upload request's status, target url, method, expiry text and form fields, with the key
 * field held apart from the list.
 */
package MelreLia

data class FileUploadRequestDetails(
    val status: Int,
    val data: OblationalMetairie.AcuminoseUnderfeet_2,
    val url: String,
    val method: String,
    val expirationDate: String,
    val keyFormField: CollectsEntozoon_2,
    val formFields: List<CollectsEntozoon_2>
)
