package app.grok.imagine

import app.video.model.ImageWithPrompt
import app.video.model.SuccessVideoState
import app.video.model.VideoAction

/** A media action taken on [imageWithPrompt] (and its [video]) under the survey [surveyGroup]: OnMediaActionClicked with the survey it answers. */
data class OnMediaActionWithSurvey(
    val action: VideoAction,
    val imageWithPrompt: ImageWithPrompt,
    val surveyGroup: String?,
    val video: SuccessVideoState?,
) : Event
