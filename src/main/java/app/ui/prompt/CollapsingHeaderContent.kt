/*
 * One class fills two composable roles, and the constructor used picks between them. The first
 * builds the scaffold body from a MediaGenState and a coroutine scope. The second draws the
 * collapsing header's backdrop and bar from a scaffold scope. The loosely typed fields hold
 * different objects in each role, and Content casts them back by variant. The scope passed to
 * Content must therefore match the variant, or a cast fails with ClassCastException. In the header
 * role, the bar is clickable only once the header has settled at its target height.
 */
package app.ui.prompt

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.zIndex
import app.collapsingheader.CollapsingHeaderScaffoldScope
import app.collapsingheader.CollapsingHeaderScope
import app.collapsingheader.HeaderTouchBlocker
import app.feed.state.rememberMediaFeedState
import app.grok.imagine.MediaGenState
import app.header.HeaderConfig
import app.palette.LocalPaletteColors as LocalPalette
import app.palette.LocalPaletteProvider
import app.transition.ThemeVariant as ColorMode
import app.transition.ThemeVariantLocal.LocalThemeVariant as LocalColorMode
import app.theme.ThemeConfig
import app.ui.media.MediaHeaderBackdrop
import app.ui.media.MediaHeaderBar
import app.ui.media.MediaScaffoldContent
import app.ui.modifier.clickableWithoutIndication
import app.video.model.MainMedia
import kotlinx.coroutines.CoroutineScope
import app.ui4.G_2

// Variant 0 renders the scaffold body, any other variant renders the collapsing header.
class CollapsingHeaderContent {
    /**
     * The value is fixed by the constructor: 0 from the first constructor and 1 from the second.
     */
    val variant: Int
    val mainMedia: MainMedia
    /**
     * In variant 0 this holds a MediaGenState; in variant 1 it holds a
     * CollapsingHeaderScaffoldScope.
     */
    val state: Any
    val themeConfig: ThemeConfig
    val onMediaEvent: ((Any) -> Unit)
    val onHeaderEvent: ((Any) -> Unit)
    /**
     * In variant 0 this holds a CoroutineScope; in variant 1 it holds a HeaderConfig.
     */
    val context: Any
    /**
     * In variant 0 this holds the scroll target; in variant 1 it holds the optional header click
     * lambda, which may be null.
     */
    val action: Any?

    constructor(
        mainMedia: MainMedia,
        state: MediaGenState,
        themeConfig: ThemeConfig,
        onMediaEvent: ((Any) -> Unit),
        onHeaderEvent: ((Any) -> Unit),
        coroutineScope: CoroutineScope,
        scrollTarget: G_2,
    ) {
        variant = 0
        this.mainMedia = mainMedia
        this.state = state
        this.themeConfig = themeConfig
        this.onMediaEvent = onMediaEvent
        this.onHeaderEvent = onHeaderEvent
        context = coroutineScope
        action = scrollTarget
    }

    constructor(
        scaffoldScope: CollapsingHeaderScaffoldScope,
        themeConfig: ThemeConfig,
        mainMedia: MainMedia,
        headerConfig: HeaderConfig,
        onMediaEvent: ((Any) -> Unit),
        onHeaderEvent: ((Any) -> Unit),
        onHeaderClick: (() -> Unit)?,
    ) {
        variant = 1
        state = scaffoldScope
        this.themeConfig = themeConfig
        this.mainMedia = mainMedia
        context = headerConfig
        this.onMediaEvent = onMediaEvent
        this.onHeaderEvent = onHeaderEvent
        action = onHeaderClick
    }

    @Composable
    fun Content(scope: Any) {
        when (variant) {
            0 -> {
                val scaffoldScope = scope as CollapsingHeaderScaffoldScope
                val genState = state as MediaGenState
                // Variant 0 rebuilds its header config on each composition from the media, the
                // banner flag and the feed mode. Variant 1 instead receives a ready-made config.
                val headerConfig = HeaderConfig(
                    mainMedia.toHeaderMedia(),
                    genState.isCyriVelBannerVisible,
                    genState.feedMode,
                )
                val coroutineScope = context as CoroutineScope
                val scrollTarget = action as G_2
                // Keying remember on both values reuses the launcher until either the scope or the
                // target changes.
                val onLaunch = remember(coroutineScope, scrollTarget) {
                    LaunchInScope(coroutineScope, scrollTarget, 1)
                }
                scaffoldScope.MediaScaffoldContent(
                    themeConfig,
                    mainMedia,
                    headerConfig,
                    onMediaEvent,
                    onHeaderEvent,
                    null,
                    onLaunch,
                )
            }
            else -> {
                val headerScope = scope as CollapsingHeaderScope
                // One feed state is remembered here and passed to both the backdrop and the bar,
                // so the two share it.
                val feedState = rememberMediaFeedState()
                val scaffoldScope = state as CollapsingHeaderScaffoldScope
                val headerState = scaffoldScope.state
                // The header counts as settled only when its tracked height equals its target
                // height. For example, 180 against 300 during a collapse gives false, and 300
                // against 300 gives true.
                var isSettled = true
                if (headerState.heightState.height != headerState.height) {
                    isSettled = false
                }
                val collapsingState = scaffoldScope.state
                // Remembered per collapsing state, the scrim alpha follows the collapse fraction.
                // A fraction of 0.5 paints the background colour at half opacity, and 0 paints
                // nothing visible.
                val scrimAlpha = remember(collapsingState) {
                    derivedStateOf { collapsingState.collapseFraction }
                }

                // Falls back to the provider's palette for the current color mode when none is set.
                var palette = LocalPalette.current
                if (palette == null) {
                    val paletteProvider = LocalPaletteProvider.current
                    var colorMode = LocalColorMode.current
                    if (colorMode == null) {
                        // Preview (inspection) mode always uses STANDARD, whatever the system
                        // theme. Outside previews, a dark system theme maps to LIGHTS_OUT.
                        colorMode = if (LocalInspectionMode.current) {
                            ColorMode.STANDARD
                        } else if (isSystemInDarkTheme()) {
                            ColorMode.LIGHTS_OUT
                        } else {
                            ColorMode.STANDARD
                        }
                    }
                    palette = paletteProvider.palette(colorMode)
                }
                val scrimColor = palette.background.copy(alpha = scrimAlpha.value)

                // The scrollable state reports every vertical delta as consumed by the backdrop.
                // zIndex -1 places the backdrop beneath its siblings, and drawBehind paints the
                // scrim rectangle under its content.
                val backdropModifier = HeaderTouchBlocker
                    .scrollable(remember { ScrollableState { it } }, Orientation.Vertical)
                    .zIndex(-1f)
                    .drawBehind { drawRect(scrimColor) }
                val headerConfig = context as HeaderConfig
                MediaHeaderBackdrop(
                    themeConfig,
                    mainMedia,
                    headerConfig,
                    isSettled,
                    onMediaEvent,
                    onHeaderEvent,
                    backdropModifier,
                    feedState,
                )

                // A click handler is attached only when the header has settled and a lambda was
                // given. Taps made mid-collapse, or with no lambda, do nothing.
                val onHeaderClick = action as (() -> Unit)?
                val barModifier = if (isSettled && onHeaderClick != null) {
                    Modifier.clickableWithoutIndication { onHeaderClick() }
                } else {
                    Modifier
                }
                headerScope.MediaHeaderBar(
                    themeConfig,
                    feedState,
                    isSettled,
                    mainMedia,
                    onHeaderEvent,
                    barModifier,
                )
            }
        }
    }
}
