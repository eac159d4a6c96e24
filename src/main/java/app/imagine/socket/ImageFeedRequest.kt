package app.imagine.socket

/**
 * An image that came in for a request (written from ImageFeedUploadJob's calls): the request, the
 * image's label and extra, its owner and model, the prompt and the image's bytes as base64.
 */
data class ImageFeedRequest(
    val requestId: String,
    val label: String,
    val extra: String,
    val owner: String,
    val modelName: String,
    val prompt: String,
    val blob: String,
)
