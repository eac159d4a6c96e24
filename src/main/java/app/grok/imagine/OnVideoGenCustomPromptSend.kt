/*
 * Carries a custom video prompt together with the image it applies to.
 */
package app.grok.imagine

import app.video.model.ImageWithPrompt

public data class OnVideoGenCustomPromptSend(val prompt: String, val imageWithPrompt: ImageWithPrompt) :
    Action
