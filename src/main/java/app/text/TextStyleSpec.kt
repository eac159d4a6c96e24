package app.text

/** Compose's TextStyle under the name the markdown headings build it by (SwitchLambda 7). */
typealias TextStyleSpec = androidx.compose.ui.text.TextStyle
