package app.ui.util3

/** The image page's helpers that its uploads call. */
object ComposeUtils {
    /** An uploaded file's URI (its path on the assets host, as the upload answers it) as the URL it is served under. */
    fun resolveSuffix(fileUri: String): String = "https://assets.cdn.example/$fileUri"
}
