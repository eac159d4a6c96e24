package app.ui.inline

/** The scope an inline content's body is composed in (compose-richtext's InlineContent gives a Density). */
typealias InlineContentScope = androidx.compose.ui.unit.Density
