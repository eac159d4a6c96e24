/*
 * Carries the prompt for an image moderation snackbar as an ImagineEffect that compares by value.
 */
package app.grok.imagine

/**
 * Effect for showing the image moderation snackbar.
 */
class ShowImageModerationSnackbarEffect(prompt: String) : ImagineEffect {
    val prompt: String = prompt

    /**
     * Equal only to another instance with the same prompt, which keeps it consistent with
     * hashCode, since that hashes the prompt alone.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShowImageModerationSnackbarEffect) return false
        return prompt == other.prompt
    }

    override fun hashCode(): Int {
        return prompt.hashCode()
    }

    override fun toString(): String {
        return "ShowImageModerationSnackbar(prompt=" + prompt + ")";
    }
}
