package app.video.model

/** Why an image request failed, as the image feed reports it. */
enum class ImageGenerationError { INVALID_ARGUMENT, NETWORK_ERROR, IMAGE_QUERY_REJECTED, RATE_LIMIT_EXCEEDED }

/** An image request failed with [error]. */
data class GenerationErrorEvent(val error: ImageGenerationError)

/** The public feed's load state, as the image feed's repository keeps it. */
enum class FeedState { IDLE, LOADING, LOADED, FAILED }
