package app.ui.layout

/** The scope a settings row's content is drawn in (the row's RowScope, under the name its lambdas take). */
typealias ConnectionState = androidx.compose.foundation.layout.RowScope
