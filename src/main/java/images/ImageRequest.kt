package images

/** An image to show: its address. */
class ImageRequest(val url: String)
