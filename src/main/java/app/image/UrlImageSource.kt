package app.image

import app.video.model.ImageSource

/** An image picked by its URL. */
data class UrlImageSource(val url: String) : ImageSource
