package markdown

/** A markdown element the block renderers draw: its source text. */
class MarkdownElement(val text: String)
