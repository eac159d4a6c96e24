package slots

import androidx.compose.ui.Modifier

/** A slot: its modifier and its content (a composable lambda). */
class LabeledSlot(@JvmField val modifier: Modifier, @JvmField val content: Any)
