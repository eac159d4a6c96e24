package app.targets

/** Whom app/chat/ui/DeferredLoader.kt kind 5 tells that its intent was handled. */
class IntentTarget(private val onComplete: () -> Unit) {
    companion object {
        @JvmStatic
        fun complete(target: IntentTarget) = target.onComplete()
    }
}
