@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package fonts

import androidx.compose.runtime.State
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

// The font resolution app/dispatch/CallbackDispatcher's typeface spans use, over Compose's FontFamily.Resolver.

/** Resolves a family, weight, style and synthesis (the latter two as their numbers) to a typeface's state. */
class FamilyResolver(private val resolver: FontFamily.Resolver) {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any> =
        resolver.resolve(family, weight, FontStyle(style), FontSynthesis(synthesis))
}

/** A resolved typeface that never changes (Compose's TypefaceResult.Immutable). */
typealias ImmutableFont = androidx.compose.ui.text.font.TypefaceResult.Immutable

object Weight {
    @JvmField
    val NORMAL: FontWeight = FontWeight.Normal
}
