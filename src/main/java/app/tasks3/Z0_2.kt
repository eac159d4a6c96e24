@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.tasks3

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.TextFieldScrollerPosition

/** A text field's scrollable state: scrolls as [state] does, forward while below the maximum, back while above 0. */
class Z0_2(@JvmField val state: ScrollableState, @JvmField val position: TextFieldScrollerPosition) : ScrollableState by state {
    override val canScrollForward: Boolean get() = position.offset < position.maximum
    override val canScrollBackward: Boolean get() = position.offset > 0f
}
