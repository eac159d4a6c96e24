package imagestore

/** An image kept on the device: its [name]. */
data class ImageFile(val name: String)
