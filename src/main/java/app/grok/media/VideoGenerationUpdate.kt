package app.grok.media

/** One update of a video generation stream: conversation created, progress, or progress with media. */
sealed interface VideoGenerationUpdate
