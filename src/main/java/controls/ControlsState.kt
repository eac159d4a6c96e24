package controls

/** Which of a video's controls show over it: the play/pause overlay and the scrubber. */
data class ControlsState(val isOverlayVisible: Boolean, val isScrubberVisible: Boolean)
