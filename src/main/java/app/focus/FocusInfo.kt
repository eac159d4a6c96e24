package app.focus

import androidx.compose.ui.focus.FocusState

/** Compose's FocusState, as a focus-changed callback receives it (old and new). */
typealias FocusInfo = FocusState
typealias FocusInfoState = FocusState
