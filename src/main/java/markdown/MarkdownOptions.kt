package markdown

/** How markdown/MarkdownParser.kt parses: [enableExtensions] adds the autolink extension (compose-richtext's `autolink` option). */
data class MarkdownOptions(val enableExtensions: Boolean)
