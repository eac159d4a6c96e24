package styles

/** How a block's text is drawn (ComposableContentWrapper kind 2): its size in sp. */
class BlockStyle(val fontSize: Float)
