package androidx.compose.foundation.gestures

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Compose foundation's scrollable modifier under its shrunk name. */
object a_2 {
    /** scrollable(state, orientation, enabled, reverseDirection, flingBehavior, interactionSource); mask bit 16 keeps the fling's default. */
    @JvmStatic fun c(modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseDirection: Boolean,
                     interactionSource: MutableInteractionSource?, defaults: Int): Modifier =
        modifier.scrollable(state, orientation, enabled = enabled, reverseDirection = reverseDirection, interactionSource = interactionSource)
}
