package app.grok.imagine

import app.grok.media.ImageWithPrompt

/**
 * Pairs the user's own prompt with the image it is sent for.
 */
public data class OnVideoGenCustomPromptSend(val prompt: String, val imageWithPrompt: ImageWithPrompt) :
    Action
