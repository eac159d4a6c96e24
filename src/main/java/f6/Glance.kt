package f6

// androidx.glance under the shrunk names the decompiled widget uses (its stand-in is in stubs/androidx/glance):
// m_2 = GlanceModifier (d = then), c_2 = BackgroundModifier, g_2.a / g_2.e = LocalSize / the theme's colour providers.

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.unit.DpSize
import androidx.glance.BackgroundModifier
import androidx.glance.ColorProviders
import androidx.glance.GlanceModifier
import androidx.glance.LocalColorProviders
import androidx.glance.LocalSize

typealias m_2 = GlanceModifier
typealias c_2 = BackgroundModifier

fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

object g_2 {
    @JvmField val a: ProvidableCompositionLocal<DpSize> = LocalSize
    @JvmField val e: ProvidableCompositionLocal<ColorProviders> = LocalColorProviders
}
