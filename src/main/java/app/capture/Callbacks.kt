package app.capture

/** What the data-controls screen asks of the settings stack. */
interface Callbacks {
    fun onBack()
}
