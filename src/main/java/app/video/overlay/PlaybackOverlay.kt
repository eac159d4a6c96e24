package app.video.overlay

/** The play/pause mark a tap on the player shows (ActionLambda kind 14). */
enum class PlaybackOverlay { Hidden, ShowPlay, ShowPause }
