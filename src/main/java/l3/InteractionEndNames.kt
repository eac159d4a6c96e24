package l3

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.PressInteraction

// The interactions that end a press, a hover and a focus, under their shrunk names.

typealias p = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel
typealias i_2 = HoverInteraction.Exit
typealias e_2 = FocusInteraction.Unfocus
