package app.video.generation

/** A change to the repository's video generation state, reported by the VideoFlowFactory. */
sealed interface VideoStateChange
