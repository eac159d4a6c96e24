package G3

/** Compose foundation's text field state under its shrunk name (its members: app/ui/compose/MergedLambdaMembers.kt). */
typealias k_2 = androidx.compose.foundation.text.input.TextFieldState
