package app.callback

/** Takes one asynchronous result (androidx.core's Consumer, as app/billing/CallbackDispatcher.kt passes results on). */
fun interface ResultListener {
    fun accept(response: Any?)
}
