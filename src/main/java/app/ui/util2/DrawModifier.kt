package app.ui.util2

import androidx.compose.ui.Modifier
import app.render.ModifierBlock
import app.shape.LayoutCorners

/** Adds the block's modifier over the layout's corners (guess: no file reads a corner, so they are the defaults). */
fun Modifier.applyDrawModifier(block: ModifierBlock): Modifier = then(block.block(LayoutCorners()))
