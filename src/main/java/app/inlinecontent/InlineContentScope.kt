package app.inlinecontent

/** Inline content's scope (app.ui.inline's). */
typealias InlineContentScope = app.ui.inline.InlineContentScope
