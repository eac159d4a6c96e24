package templates

/** An image template as its photo pick logs it: its mode and prompt. */
class ImageTemplate(@JvmField val mode: String, @JvmField val prompt: String)
