package app.grok.imagine

/**
 * The prompt bar over a single media item: a custom prompt for its video. While the moderation
 * dropdown shows (a prompt was blocked) nothing can be sent.
 */
data class CustomVideoPromptMode(val showModerationDropdown: Boolean = false) : ImagineMode {
    override val mode = DisplayMode.Compact
    override val isSendEnabled = !showModerationDropdown
    override val isImageQualitySelectorActive = false
}

/** The prompt bar shown but disabled (a temporary bar while nothing may be sent). */
object IdleInputState : ImagineMode {
    override val mode = DisplayMode.Compact
    override val isSendEnabled = false
    override val isImageQualitySelectorActive = false

    override fun toString(): String = "Idle"
}
