package attachment

/** An item's attachment as its details preview it: a file's name and where it lies. */
data class ItemAttachment(val name: String, val uri: String)
