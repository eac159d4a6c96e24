package app.ui.prompt

import androidx.compose.runtime.Composable
import app.grok.imagine.MediaGenState
import app.transition.ColorScheme
import app.transition.ThemeSchemeProvider
import app.transition.ThemeVariant
import app.ui4.G_2
import app.video.model.MainMedia
import app.video.model.MediaKind
import app.video.model.resolveDisplayMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** What the header shows of the media: its display mode (MainMediaHeaderConfig's first field). */
fun MainMedia.toHeaderMedia(): MediaKind = resolveDisplayMode()

/** HeaderConfig's third field: whether the close-all control shows. */
val MediaGenState.feedMode: Boolean get() = showCloseAll

/** The provider's colours for [variant]. */
@Composable
fun ThemeSchemeProvider.palette(variant: ThemeVariant): ColorScheme = create(variant)

/** The scaffold's launcher (kind 1): scrolls the feed grid back to its top in [scope]. */
class LaunchInScope(val scope: CoroutineScope, val grid: G_2, val kind: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { grid.animateScrollToItem(0) }
    }
}
