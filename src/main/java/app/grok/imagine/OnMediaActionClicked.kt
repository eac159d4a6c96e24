/*
 * Carries a click on a media action: the image with its prompt, the chosen action and a video
 * state that may be null.
 */
package app.grok.imagine

import app.video.model.ImageWithPrompt
import app.video.model.SuccessVideoState
import app.video.model.VideoAction

public data class OnMediaActionClicked(
    val imageWithPrompt: ImageWithPrompt,
    val action: VideoAction,
    val video: SuccessVideoState?,
) : Event
