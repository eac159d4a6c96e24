// Stand-in for androidx.glance (Jetpack Glance app widgets are not served here). The widget's
// composables are laid out and drawn by the served Compose instead of being turned into
// RemoteViews, so what a widget composes can be run and looked at; only the members the app's
// widget code calls are here.
package androidx.glance

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A chain of widget modifiers; [toCompose] gives the served Compose modifier that does the same. */
interface GlanceModifier {
    fun toCompose(modifier: Modifier): Modifier

    fun then(other: GlanceModifier): GlanceModifier =
        if (other === GlanceModifier) this else if (this === GlanceModifier) other else Chain(this, other)

    companion object : GlanceModifier {
        override fun toCompose(modifier: Modifier): Modifier = modifier
    }

    private class Chain(val first: GlanceModifier, val second: GlanceModifier) : GlanceModifier {
        override fun toCompose(modifier: Modifier): Modifier = second.toCompose(first.toCompose(modifier))
    }
}

/** An image from the app's drawable resources. */
class ImageProvider(val resId: Int)

/** A colour, fixed here (a real widget may resolve it from the day/night theme). */
class ColorProvider(val color: Color)

class ColorFilter private constructor(val color: ColorProvider) {
    companion object {
        fun tint(colorProvider: ColorProvider): ColorFilter = ColorFilter(colorProvider)
    }
}

/** The widget theme's colours (Material 3 roles). */
class ColorProviders(val primary: ColorProvider, val onPrimary: ColorProvider, val primaryContainer: ColorProvider, val background: ColorProvider)

val LocalColorProviders = staticCompositionLocalOf {
    ColorProviders(ColorProvider(Color(0xFF1D1D1F)), ColorProvider(Color.White), ColorProvider(Color(0xFFE8E8EA)), ColorProvider(Color.White))
}

object GlanceTheme {
    val colors: ColorProviders
        @Composable get() = LocalColorProviders.current
}

/**
 * Draws [provider]'s drawable on [modifier], scaled by [contentScale]. The drawables are placeholder art, each in its own
 * colours (they tell the images apart), so [colorFilter]'s tint is not applied.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun Image(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier, contentScale: androidx.glance.layout.ContentScale, colorFilter: ColorFilter?) {
    androidx.compose.foundation.Image(
        androidx.compose.ui.res.painterResource(provider.resId), contentDescription, modifier.toCompose(Modifier),
        contentScale = with(androidx.compose.ui.layout.ContentScale) { listOf(Crop, Fit, FillBounds)[contentScale.ordinal] },
    )
}

/** The size the widget is composed for. */
val LocalSize = staticCompositionLocalOf<androidx.compose.ui.unit.DpSize> { error("No LocalSize provided") }

/** Fills the element's background with [colorProvider]'s colour. */
class BackgroundModifier(val colorProvider: ColorProvider) : GlanceModifier {
    override fun toCompose(modifier: Modifier): Modifier = modifier.background(colorProvider.color)
}

fun GlanceModifier.background(colorProvider: ColorProvider): GlanceModifier = then(BackgroundModifier(colorProvider))
