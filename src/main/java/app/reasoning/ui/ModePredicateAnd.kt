package app.reasoning.ui

import app.video.mode.VideoGenMode

/**
 * Composite predicate that requires both supplied filters to accept the value.
 *
 * This is used when two independent conditions must both hold before a mode
 * is exposed in the picker.
 *
 * @property first Primary predicate to check.
 * @property second Secondary predicate that must also pass.
 */
class ModePredicateAnd(
    val first: ItemFilter,
    val second: ItemFilter
) : ItemFilter {

    /**
     * Checks whether the supplied mode passes both wrapped predicates.
     *
     * @param mode Mode value to evaluate.
     * @return `true` when both predicates accept the value.
     */
    override fun accepts(mode: VideoGenMode): Boolean {
        // && short-circuits here. second is consulted only for modes that first has already
        // accepted, so second never sees modes that first rejects.
        return first.accepts(mode) && second.accepts(mode)
    }
}
