package app.common

/** A model chosen by its id (LookupValueCoroutine sends it to the model selector). */
data class ValueEvent(val modelId: String)

/** Takes the chosen model (the model selector: ModelSelectionController). */
interface ValueSink {
    fun send(event: ValueEvent)
}
