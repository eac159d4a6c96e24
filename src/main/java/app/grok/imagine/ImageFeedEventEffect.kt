package app.grok.imagine

/** An image feed event handed to the screen as a one-shot effect. */
data class ImageFeedEventEffect(val value: Any?) : ImagineEffect
