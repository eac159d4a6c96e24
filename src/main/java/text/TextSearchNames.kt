package text

/** String checks as the decompiled calls pass them (TaskDispatcher kind 9). */
object TextMatch {
    @JvmStatic
    fun hasPrefix(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}

object TextSearch {
    /** The last index of [part] in [text] ([mask] the defaults of lastIndexOf's start and case). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun lastIndex(mask: Int, text: String, part: String): Int = text.lastIndexOf(part)
}
