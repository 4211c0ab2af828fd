package event

/**
 * The app's EventBus message: a code, an optional text and an optional payload.
 */
class MessageEvent(val code: Int, val message: String? = null, val data: Any? = null)
