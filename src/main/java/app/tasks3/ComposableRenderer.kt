package app.tasks3

import androidx.compose.runtime.Composable

/** Something that draws itself (ComposableInvoker's other variants restart it). */
fun interface ComposableRenderer {
    @Composable
    fun render()
}
