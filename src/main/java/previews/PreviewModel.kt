package previews

/** A media preview (ComposableContentWrapper kind 20): its URL. */
class PreviewModel(val url: String)
