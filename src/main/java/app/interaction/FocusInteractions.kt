package app.interaction

import androidx.compose.foundation.interaction.FocusInteraction

/** Compose's focus interactions as a focusable node emits them. */
typealias FocusGained = FocusInteraction.Focus
typealias FocusLost = FocusInteraction.Unfocus
