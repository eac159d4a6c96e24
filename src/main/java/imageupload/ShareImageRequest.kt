package imageupload

import app.video.model.ImageWithPrompt

/**
 * True for an image the user brought in (shared into the app or picked from the gallery) rather
 * than one generated from a prompt: such an image comes without a prompt.
 */
fun isShareImageRequest(imageWithPrompt: ImageWithPrompt): Boolean = imageWithPrompt.prompt.isBlank()
