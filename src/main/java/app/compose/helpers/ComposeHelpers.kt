package app.compose.helpers

/** The app's Compose helpers (app/navstack/ComposeHelpers.kt) under the package app/core/MultiAction imports them from. */
typealias ComposeHelpers = app.navstack.ComposeHelpers
