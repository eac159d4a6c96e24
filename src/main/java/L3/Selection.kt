@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package L3

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.containsInclusive
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.foundation.text.selection.isSelectionHandleInVisibleBound

// Compose foundation's selection container manager under its shrunk name: y0_2 = SelectionManager,
// c() copies the selection.

typealias y0_2 = SelectionManager

fun SelectionManager.c() = copy()

// Its selection model and layout: A0_2 the manager's helpers (a = containsInclusive with the point first, c =
// visibleBounds), n_2 Direction, G_2 Selection, F_2 Selection.AnchorInfo, D_2 SelectableInfo, N0_2 SingleSelectionLayout.
typealias n_2 = androidx.compose.foundation.text.selection.Direction
typealias G_2 = androidx.compose.foundation.text.selection.Selection
typealias F_2 = androidx.compose.foundation.text.selection.Selection.AnchorInfo
typealias D_2 = androidx.compose.foundation.text.selection.SelectableInfo
typealias N0_2 = androidx.compose.foundation.text.selection.SelectionLayout

/** SingleSelectionLayout(isStartHandle, slots, previousSelection, info): the text field's one-selectable layout (its
 *  class is private to foundation, so it is built through getTextFieldSelectionLayout from the same pieces). */
@Suppress("UNUSED_PARAMETER")
fun N0_2(isStartHandle: Boolean, startSlot: Int, endSlot: Int, previousSelection: G_2?, info: D_2): N0_2 =
    androidx.compose.foundation.text.selection.getTextFieldSelectionLayout(
        info.textLayoutResult, info.rawStartHandleOffset, info.rawEndHandleOffset, info.rawPreviousHandleOffset,
        previousSelection?.toTextRange() ?: androidx.compose.ui.text.TextRange.Zero, previousSelection == null, isStartHandle,
    )

object A0_2 {
    @JvmStatic
    fun a(point: Long, rect: androidx.compose.ui.geometry.Rect): Boolean =
        rect.containsInclusive(androidx.compose.ui.geometry.Offset(point))
    @JvmStatic
    fun c(coordinates: androidx.compose.ui.layout.LayoutCoordinates): androidx.compose.ui.geometry.Rect =
        coordinates.visibleBounds()
}

// The text field's selection manager: c1_2 = TextFieldSelectionManager, t() shows its toolbar, o() hides it.
typealias c1_2 = androidx.compose.foundation.text.selection.TextFieldSelectionManager
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.t() = showSelectionToolbar()
fun androidx.compose.foundation.text.selection.TextFieldSelectionManager.o() = hideSelectionToolbar()
/** Whether a handle of the field's selection lies in its visible bounds (a.a_2.C). */
fun inVisibleBound(manager: Any, isStartHandle: Boolean): Boolean =
    (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).isSelectionHandleInVisibleBound(isStartHandle)

/** A merged predicate over a shared flag (kind 1: false for the first value, which clears the flag, then true). */
class n0_2(@JvmField val flag: kotlin.jvm.internal.Ref.BooleanRef, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean {
        if (!flag.element) return true
        flag.element = false
        return false
    }
}
