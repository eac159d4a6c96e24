package markdowntree

/** One block of a parsed markdown document: its kind (paragraph, heading ...) and its text. */
data class MarkdownBlock(val kind: String, val text: String)
