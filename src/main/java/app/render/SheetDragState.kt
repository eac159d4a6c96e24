package app.render

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

/** SheetState's anchored-drag state, which material3 keeps internal, as ListSectionBuilder reads it (`sheetState.e`):
 *  `g` its current value, `d().a` its anchors by value (those the public state reports: expanded, partially expanded). */
val SheetState.e: SheetDragState get() = SheetDragState(this)

class SheetDragState(private val sheet: SheetState) {
    val g: State<SheetValue> get() = derivedStateOf { sheet.currentValue }

    fun d(): SheetAnchors = SheetAnchors(buildMap {
        if (sheet.hasExpandedState) put(SheetValue.Expanded, true)
        if (sheet.hasPartiallyExpandedState) put(SheetValue.PartiallyExpanded, true)
    })
}

class SheetAnchors(@JvmField val a: Map<SheetValue, Boolean>)
