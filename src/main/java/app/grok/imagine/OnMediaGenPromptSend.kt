/*
 * Bundles a prompt, an isPromptEdit flag and a MediaGenType into one Action.
 */
package app.grok.imagine

import app.video.model.MediaGenType

data class OnMediaGenPromptSend(
    val prompt: String,
    val isPromptEdit: Boolean,
    val mediaType: MediaGenType,
) : Action
