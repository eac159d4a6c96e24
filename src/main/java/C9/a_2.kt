package C9

import com.arkivanov.decompose.router.pages.Pages
import com.arkivanov.decompose.router.pages.PagesNavigator
import com.arkivanov.decompose.router.pages.select
import androidx.compose.foundation.verticalScroll

/** Decompose's pages navigator extensions (PagesNavigatorExtKt) under their shrunk name, with foundation's scroll modifier R8 merged in. */
object a_2 {
    /** An offset (packed float bits, x high) rounded to whole pixels (packed ints, x high): IntOffset's round. */
    @JvmStatic fun G(offset: Long): Long {
        val x = Math.round(Float.fromBits((offset shr 32).toInt()))
        val y = Math.round(Float.fromBits(offset.toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }

    /** select(index, onComplete): onComplete gets the new pages, then the old ones. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun I(navigator: PagesNavigator<*>, index: Int, onComplete: Function2<*, *, *>) =
        (navigator as PagesNavigator<Any>).select(index) { new, old -> (onComplete as (Pages<Any>, Pages<Any>) -> Any?)(new, old) }

    /** Compose foundation's verticalScroll(state, enabled, flingBehavior, reverseScrolling), merged here; mask bit n keeps the n-th argument's default. */
    @JvmStatic fun Q(modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean, defaults: Int) =
        modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)

    /** Compose foundation's rememberScrollState(initial), called with the composer passed on. */
    @JvmStatic fun F(initial: Int, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int): androidx.compose.foundation.ScrollState =
        (@androidx.compose.runtime.Composable { androidx.compose.foundation.rememberScrollState(if (defaults and 1 != 0) 0 else initial) }
            as (androidx.compose.runtime.Composer, Int) -> androidx.compose.foundation.ScrollState)(composer, 0)
    /** The centre of a size (packed), as an offset (packed). */
    @JvmStatic fun u(size: Long): Long = androidx.compose.ui.geometry.Size(size).let { androidx.compose.ui.geometry.Offset(it.width / 2f, it.height / 2f).packedValue }

    /** The colour for the current theme variant (packed): [standard], [dim] or [lightsOut]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(standard: Long, dim: Long, lightsOut: Long, composer: androidx.compose.runtime.Composer): Long {
        val variant = (@androidx.compose.runtime.Composable { app.transition.ThemeVariantLocal.current ?: app.transition.currentThemeVariant() }
            as (androidx.compose.runtime.Composer, Int) -> app.transition.ThemeVariant)(composer, 0)
        return when (variant) {
            app.transition.ThemeVariant.STANDARD -> standard
            app.transition.ThemeVariant.DIM -> dim
            app.transition.ThemeVariant.LIGHTS_OUT -> lightsOut
        }
    }

    /** Paints [layout]'s text on [canvas] (TextPainter.paint; UiDispatchFunction kind 12). */
    @JvmStatic fun C(canvas: androidx.compose.ui.graphics.Canvas, layout: androidx.compose.ui.text.TextLayoutResult) =
        androidx.compose.ui.text.TextPainter.paint(canvas, layout)

    /** kotlinx.serialization's buildClassSerialDescriptor(serialName, typeParameters, builderAction), merged here. */
    @JvmStatic fun i(
        serialName: String, typeParameters: Array<kotlinx.serialization.descriptors.SerialDescriptor>,
        builder: (kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder) -> Unit,
    ): kotlinx.serialization.descriptors.SerialDescriptor =
        kotlinx.serialization.descriptors.buildClassSerialDescriptor(serialName, *typeParameters, builderAction = builder)
}
