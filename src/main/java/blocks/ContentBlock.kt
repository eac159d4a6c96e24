package blocks

/** A block of text (ComposableContentWrapper kind 2). */
class ContentBlock(val text: String)
