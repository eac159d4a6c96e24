/*
 * A stream use case holding a local image URI and a custom prompt.
 */
package app.video.model

data class RemixVideo(
    val localImageUri: String,
    val customPrompt: String,
) : StreamUseCase
