package header

/** A collapsing header's setting (ComposableDispatcher kind 1): whether the header folds as its body scrolls. */
class HeaderConfig(val collapsible: Boolean)
