package app.layout

/** Compose foundation's PaddingValues under the name app/ui/compose/ContentLambda.kt uses (a list's content padding). */
typealias PaddingValuesHolder = androidx.compose.foundation.layout.PaddingValues
