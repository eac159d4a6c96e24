/*
 * A Step with a local image URI and an optional, nullable custom prompt.
 */
package app.imagine.share

data class OpenRemixFeed(
    val localImageUri: String,
    val customPrompt: String?,
) : Step
