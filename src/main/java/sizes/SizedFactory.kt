package sizes

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A default size in dp (app/defaults/DefaultProvider.kt default 1; guess: an icon's size). */
object SizedFactory {
    fun create(size: Int): Dp = size.dp
}
