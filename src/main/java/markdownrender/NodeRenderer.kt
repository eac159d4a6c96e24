package markdownrender

/** What draws a markdown node's children (ComposableDispatcher kinds 6 and 7); no member is read. */
class NodeRenderer

/** Where a markdown node is drawn (ComposableDispatcher kind 7); no member is read. */
class RenderContext
