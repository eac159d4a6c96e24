package layout

import androidx.compose.ui.Modifier

/** A modifier handed on whole (the reasoning sheet's section and icon button take it last): it is the modifier it holds. */
class ModifierHolder(modifier: Modifier) : Modifier by modifier
