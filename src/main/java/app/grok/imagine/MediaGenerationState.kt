package app.grok.imagine

/**
 * State for media generation mode; expanded when the media type selector is visible.
 */
data class MediaGenerationState(val config: MediaGenInputConfig) : ImagineMode {
    /**
     * Expanded only while the media type selector bar is visible; otherwise compact.
     */
    override val mode =
        if (config.isMediaTypeSelectorVisible) DisplayMode.Expanded else DisplayMode.Compact
    // Always enabled
    override val isSendEnabled = true
    override val isImageQualitySelectorActive = false

    override fun toString(): String = "MediaGeneration(config=$config)"
}
