/*
 * Converts a SystemPromptStore's offset between TransformedSpace and ContentSpace, using bounds
 * and a scale taken from the content state. offsetIn first resolves bounds from the layout bounds
 * plus the transform, if that transform is specified. Otherwise it falls back to the placement's
 * bounds with the default transform. If neither is available, or the offset is unspecified, it
 * returns the packed unspecified constant. The init block and lazyInfo each call T3.A_2.p with a
 * y_2 object.
 */
package app.offset
import T3.*
import l4.*

import app.content.ContentState
import app.coordinates.SurveyVariant
import app.coordinates.SystemPromptStore
import app.geometry.isUnspecified

class OffsetConverter(
    val state: ContentState
) {
    init {
        T3.A_2.p(y_2(this, 0))
    }

    val lazyInfo = T3.A_2.p(y_2(this, 1))

    fun SystemPromptStore.offsetIn(targetSpace: SurveyVariant): Long {
        if (isUnspecified) {
            // packed unspecified offset
            return 9205357640488583168L
        }
        val info = state.layoutInfo()
            ?.let { layoutInfo ->
                val keyframeBoundsInfo = state.transform()
                    .takeIf { (it as SuggestionsPair).isSpecified }
                keyframeBoundsInfo?.let { BoundsInfo(layoutInfo.bounds, keyframeBoundsInfo) }
            }
            ?: state.placement()
                ?.let { boundsOf(it) }
                ?.let { BoundsInfo(it, SuggestionsPair.DEFAULT) }
            ?: return 9205357640488583168L
        val offsetSpace = this.space
        val offset = this.offset

        // Matching spaces need no arithmetic, yet the check still throws for any space other than
        // these two.
        if (offsetSpace == targetSpace) {
            check(targetSpace == TransformedSpace || targetSpace == ContentSpace) {
                "unknown coordinate space = $targetSpace"
            }
            return offset
        }

        val size = info.bounds
        val keyframeBoundsInfo = info.transform as SuggestionsPair

        return when {
            // Mirrors the next branch: it scales with x4.f_2.y instead of c0 and swaps which
            // bounds are applied before and after scaling.
            offsetSpace == TransformedSpace && targetSpace == ContentSpace -> {
                l4.e_2.g(
                    x4.f_2.y(
                        l4.e_2.f(offset, info.transformedBounds().g()),
                        keyframeBoundsInfo.scale
                    ),
                    size.g()
                )
            }
            offsetSpace == ContentSpace && targetSpace == TransformedSpace -> {
                l4.e_2.g(
                    x4.f_2.c0(
                        l4.e_2.f(offset, size.g()),
                        keyframeBoundsInfo.scale
                    ),
                    info.transformedBounds().g()
                )
            }

            else -> error("Can't convert from $offsetSpace to $targetSpace")
        }
    }
}
