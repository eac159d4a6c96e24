package app.reasoning.ui

import app.video.mode.GalleryItem
import app.video.mode.VideoGenMode
import app.video.mode.VideoMode
import kotlin.NoWhenBranchMatchedException

/**
 * Predicate used to filter generation modes for the mode picker.
 *
 * The concrete filtering behavior is selected by [type]: 0 keeps non-gated
 * modes, 1 keeps all modes, 2 keeps none, and any other value keeps only
 * [VideoMode] entries.
 *
 * @property type Filtering strategy to apply.
 */
class ModePredicate(val type: Int) : ItemFilter {

    /**
     * Checks whether the supplied mode matches the configured filtering rule.
     *
     * @param mode Mode value to filter.
     * @return `true` when the mode should be included in the picker.
     */
    override fun accepts(mode: VideoGenMode): Boolean {

        return when (type) {
            // Only type 0 calls isGated. Types 1 and 2 ignore the mode entirely.
            0 -> !mode.isGated()
            1 -> true
            2 -> false
            else -> {
                // GalleryItem is rejected and VideoMode is kept. Any other VideoGenMode subtype
                // throws here, but not for types 0–2.
                when (mode) {
                    is GalleryItem -> false
                    is VideoMode -> true
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }
}
