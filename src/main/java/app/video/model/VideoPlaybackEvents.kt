package app.video.model

// The video player's fixed events that app.mediapicker.SelectorAction (ids 1, 2, 3 and 5) hands to its action.

/** Play is tapped. */
object VideoPlayRequested

/** Pause is tapped. */
object VideoPauseRequested

/** The video starts again from the beginning. */
object VideoRestarted

/** The video is closed. */
object VideoClosed
