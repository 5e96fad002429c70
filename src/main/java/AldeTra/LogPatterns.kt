/*
 * Holds header and tag names and classifies log messages by HTTP request or response line shape.
 * Each classifier matches anywhere in the message.
 */
package AldeTra

object LogPatterns {
  const val HTTP_TAG = "yolo_http_tag"
  const val HTTP_KEY = "yolo_http_key"
  const val BUSINESS_HTTP_KEY = "yolo_business_http_key"
  private const val METHOD_PATTERN = "(GET|POST|HEAD|DELETE|PUT|PATCH|MOVE|REPORT|PROPPATCH)"
  private const val DIGITS_PATTERN = "[0-9]+"
  const val AUTHORIZATION = "Authorization"
  const val TOKEN_HEADER = "x-token"
  const val AUTH_HEADER = "X-Yolo-Auth"

  /**
   * Matches "--> GET …" as a request and "<-- 200 …" as a response; an end marker like "--> END
   * GET" matches neither, since "END" sits where the method or digits must be.
   */
  fun isRequestOrResponseLine(message:String):Boolean {
    val request = "--> $METHOD_PATTERN".toRegex().containsMatchIn(message)
    val response = "<-- $DIGITS_PATTERN".toRegex().containsMatchIn(message)
    return  request || response
  }
  /**
   * Matches "--> END POST" or any text containing "<-- END HTTP".
   */
  fun isEndLine(message:String):Boolean {
    val requestEnd = "--> END $METHOD_PATTERN".toRegex().containsMatchIn(message)
    val response = message.contains("<-- END HTTP")
    return requestEnd || response
  }
}
