package l3

// Compose foundation's interactions (androidx.compose.foundation.interaction) under the shrunk names the decompiled
// callers use.

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

typealias k_2 = Interaction
typealias l_2 = MutableInteractionSource
typealias o_2 = PressInteraction.Press
typealias h_2 = HoverInteraction.Enter
typealias d_2 = FocusInteraction.Focus
