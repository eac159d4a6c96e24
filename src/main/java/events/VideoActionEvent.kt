package events

import app.video.model.SuccessVideoState
import origins.ActionOrigin

/** A video action taken on [media] from [origin], with the video made when there is one. */
data class VideoActionEvent(val action: app.video.model.VideoAction, val media: Any?, val origin: ActionOrigin, val video: SuccessVideoState?)
