package f6

// androidx.glance under the shrunk names the decompiled widget uses (its stand-in is in stubs/androidx/glance):
// a_2 = ImageProvider, e_2 = ColorFilter (built from its tint), q_2 = TintColorFilterParams, m_2 = GlanceModifier (d = then), c_2 = BackgroundModifier, g_2.a / g_2.e = LocalSize / the theme's colour providers.

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.BackgroundModifier
import androidx.glance.ColorFilter
import androidx.glance.ColorProvider
import androidx.glance.ColorProviders
import androidx.glance.ImageProvider
import androidx.glance.GlanceModifier
import androidx.glance.LocalColorProviders
import androidx.glance.LocalSize

typealias a_2 = ImageProvider
typealias m_2 = GlanceModifier
typealias c_2 = BackgroundModifier

fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

object g_2 {
    @JvmField val a: ProvidableCompositionLocal<DpSize> = LocalSize
    @JvmField val e: ProvidableCompositionLocal<ColorProviders> = LocalColorProviders
}

/** TintColorFilterParams(colorProvider): the tint a ColorFilter carries. */
fun q_2(colorProvider: ColorProvider): ColorProvider = colorProvider

/** ColorFilter(params): a filter tinting with [tint]. */
fun e_2(tint: ColorProvider): ColorFilter = ColorFilter.tint(tint)
