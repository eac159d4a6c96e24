package screens

import androidx.compose.runtime.Composable
import routing.Router

/** A screen of the stack; a FullscreenScreen is drawn with the system bars out of the way. */
interface Screen

interface FullscreenScreen : Screen

/** Draws a screen's content in its frame (the router and the fullscreen flag are read by no file). */
@Composable
fun ScreenFrame(state: ScreenState, @Suppress("UNUSED_PARAMETER") router: Router, @Suppress("UNUSED_PARAMETER") isFullscreen: Boolean) {
    ScreenContent(state)
}
