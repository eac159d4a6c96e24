package app.animation

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

/** A tab's content (ComposableInvoker variant 4): a new content fades in over the old one. */
object AnimatedTabContent {
    @JvmStatic
    @Composable
    fun render(content: ComposableLambda) {
        Crossfade(content) { it.invoke(currentComposer, 0) }
    }
}
