package navigation

import input.MediaInput

/** An image to edit: its source image, the edit's prompt and the post it continues (empty for a new edit). */
data class ImageEditConfig(val mediaInput: MediaInput, val prompt: String, val parentPostId: String)

/** Where a prompt handed to the prompt bar came from. */
enum class PromptPlacement { Remix, Template, DeepLink }

/** The text (and image) a prompt starts from. */
data class PromptSource(val text: String, val imageUrl: String? = null)

/** What the imagine screen asks its host to open. */
sealed interface MediaRequest {
    data class Edit(val config: ImageEditConfig) : MediaRequest
    data class EditVideo(val config: ImageEditConfig) : MediaRequest
    data class Generate(
        val prompt: String,
        val placement: PromptPlacement,
        val source: PromptSource? = null,
        val submit: Boolean = false,
    ) : MediaRequest
}
