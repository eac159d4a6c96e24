/*
 * Image edit mode whose display stays compact and whose quality selector stays off, so only the
 * prompt and send flag vary.
 */
package app.grok.imagine

/**
 * Image edit mode, always shown compact.
 */
data class ImageEditState(
    val existingPrompt: String?,
    override val isSendEnabled: Boolean,
) : ImagineMode {
    override val mode = DisplayMode.Compact
    override val isImageQualitySelectorActive = false

    /**
     * Prints only the constructor values, since the display mode and quality flag never change.
     */
    override fun toString(): String =
        "ImageEdit(existingPrompt=$existingPrompt, isSendEnabled=$isSendEnabled)"
}
