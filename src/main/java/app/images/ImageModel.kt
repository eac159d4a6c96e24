package app.images

import app.media.ImageRef

/** An image as a tile loads it: its reference, its source, whether it is a video's frame, and its metadata. */
data class ImageModel(val ref: ImageRef, val source: Any?, val isVideo: Boolean, val metadata: Any?)
