package events

/**
 * Sends named events with their parameters to the JS side and hands back its answer.
 */
interface EventPublisher {
    fun dispatchEvent(eventName: String, params: Map<String, Any>): Any?
}
