@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.unit

// Compose UI's Constraints under the name ui/layout/LayoutLambda.kt uses, handled in their packed form (a Long).

import androidx.compose.ui.unit.Constraints as UiConstraints

typealias Constraints = UiConstraints

/** The packed value (Compose publishes it to its inline callers only). */
val UiConstraints.value: Long
    get() = packed(this)

private fun packed(constraints: UiConstraints): Long = constraints.value

/**
 * copy(minWidth, maxWidth, minHeight, maxHeight) of the packed [value] in its default-arguments form: bit n of [mask]
 * keeps the n-th bound of [value]. Returns the packed result.
 */
fun UiConstraints.Companion.fixedWidth(minWidth: Int, value: Long, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long {
    val from = UiConstraints(value)
    return packed(
        from.copy(
            minWidth = if (mask and 1 != 0) from.minWidth else minWidth,
            maxWidth = if (mask and 2 != 0) from.maxWidth else maxWidth,
            minHeight = if (mask and 4 != 0) from.minHeight else minHeight,
            maxHeight = if (mask and 8 != 0) from.maxHeight else maxHeight,
        ),
    )
}
