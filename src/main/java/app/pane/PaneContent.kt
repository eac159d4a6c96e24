package app.pane

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeEffect

/** A pane of the chat screen (ComposableContent case 2): what it shows. */
class PaneState(val content: @Composable () -> Unit)

/** Draws [pane]'s content; while [enabled] the pane blurs what lies behind it ([blurState]). */
@Composable
fun PaneContent(pane: PaneState, blurState: HazeState, enabled: Boolean, modifier: Modifier?) {
    Box((modifier ?: Modifier).then(if (enabled) Modifier.hazeEffect(blurState) else Modifier)) { pane.content() }
}
