package markdownstyle

/** A markdown text's style handed to its dispatcher (ComposableDispatcher kind 6's constructor); no member is read. */
class MarkdownStyle
