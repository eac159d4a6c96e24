package app.ui

/** Compose's Modifier under the name SwitchLambda 6 takes it by. */
typealias ElementModifier = androidx.compose.ui.Modifier
