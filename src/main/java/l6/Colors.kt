package l6

// Glance's ColorProviders under its shrunk name: a_2, its roles a = primary, c = primaryContainer, q = background.

import androidx.glance.ColorProvider
import androidx.glance.ColorProviders

typealias a_2 = ColorProviders

val ColorProviders.a: ColorProvider get() = primary
val ColorProviders.c: ColorProvider get() = primaryContainer
val ColorProviders.q: ColorProvider get() = background
