/*
 * A node element that carries focus-highlight settings into a FocusHighlightNode. create builds a
 * node from the six properties, and update copies them onto an existing node. equals and hashCode
 * cover all six properties. Floats are compared with compareTo, so NaN equals NaN and 0.0 differs
 * from -0.0. The state holders and the callback are compared with their own equals rather than by
 * reading their values.
 */
package ai.x.grok.image.ui.internal

import F4.NodeElement
import R0.FocusHighlightNode
import androidx.compose.runtime.MutableState
import functions.ComposeAction2

internal class FocusHighlightElement(
    val shrinkTo: Float,
    val expandTo: Float,
    val isFocused: MutableState<Boolean>,
    val focusSafetyInset: Float,
    val layoutInfo: MutableState<*>,
    val onTranslationChanged: ComposeAction2<Any?, Any?>?
) : NodeElement<FocusHighlightNode>() {
    override fun create() = FocusHighlightNode(
        shrinkTo,
        expandTo,
        isFocused,
        focusSafetyInset,
        layoutInfo,
        onTranslationChanged
    )

    /**
     * Every property is reassigned, including the state holders themselves, so the node reads from
     * whichever holders the newest element carries.
     */
    override fun update(node: FocusHighlightNode) {
        node.shrinkTo = shrinkTo
        node.expandTo = expandTo
        node.isFocused = isFocused
        node.focusSafetyInset = focusSafetyInset
        node.layoutInfo = layoutInfo
        node.onTranslationChanged = onTranslationChanged
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusHighlightElement) return false
        return shrinkTo.compareTo(other.shrinkTo) == 0 &&
            expandTo.compareTo(other.expandTo) == 0 &&
            isFocused == other.isFocused &&
            focusSafetyInset.compareTo(other.focusSafetyInset) == 0 &&
            layoutInfo == other.layoutInfo &&
            onTranslationChanged == other.onTranslationChanged
    }

    override fun hashCode(): Int {
        var result = shrinkTo.hashCode()
        result = 31 * result + expandTo.hashCode()
        result = 31 * result + isFocused.hashCode()
        result = 31 * result + focusSafetyInset.hashCode()
        result = 31 * result + layoutInfo.hashCode()
        // A null callback contributes 0, which keeps the hash consistent with equals, where two
        // null callbacks are equal.
        result = 31 * result + (onTranslationChanged?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "FocusHighlightElement(shrinkTo=" + shrinkTo + ", expandTo=" + expandTo + ", isFocused=" + isFocused +
            ", focusSafetyInset=" + focusSafetyInset + ", layoutInfo=" + layoutInfo +
            ", onTranslationChanged=" + onTranslationChanged + ")"
}
