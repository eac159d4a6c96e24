package app.ui.compose

/** A label's text (ComposableContentWrapper kind 0). */
class LabelData(val text: String)
