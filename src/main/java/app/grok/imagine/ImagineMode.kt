package app.grok.imagine

/** What the imagine prompt bar is set up for: how much room it takes and what it allows. */
interface ImagineMode {
    val mode: DisplayMode
    val isSendEnabled: Boolean
    val isImageQualitySelectorActive: Boolean

    /** Whether a prompt may be sent in this mode (the prompt field's send button). */
    fun isEnabled(): Boolean = isSendEnabled

    /** Whether the prompt can be typed into; only the idle bar can't. */
    fun isEditable(): Boolean = this !is IdleInputState

    /** How much room the prompt field takes. */
    fun layout(): DisplayMode = mode
}

/** How much room the prompt bar takes. */
enum class DisplayMode { Compact, Expanded }
