package sheet

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope

/*
 * A modal bottom sheet's state as app/ui/compose/StateUpdateAction.kt reads it (kinds 2 to 4): where its drag
 * rests, the anchors it may rest at, the states its side effect keeps, and the hide, partial-expand and back-progress
 * reset jobs its back press launches. Material3 keeps its sheet's draggable state internal, so these are written here.
 */

enum class SheetPosition { Hidden, Expanded, PartiallyExpanded }

/** The anchors a sheet's drag may rest at: [map] each position to its offset. */
class SheetAnchors(@JvmField val map: Map<SheetPosition, Float>)

/** A sheet's drag: [currentValue] where it rests, [anchorMap] where it may rest. */
class SheetDragState(initial: SheetPosition) {
    val currentValue = mutableStateOf<Any?>(initial)
    @JvmField val anchorMap = LinkedHashMap<SheetPosition, Float>()

    fun anchors(): SheetAnchors = SheetAnchors(anchorMap)

    fun settle(position: SheetPosition) {
        currentValue.value = position
    }
}

class BottomSheetHolder(initial: SheetPosition = SheetPosition.Hidden) {
    val dragState = SheetDragState(initial)
    var primaryState: loading.StateRef? = null
    var secondaryState: loading.StateRef? = null
    var fallbackState: loading.StateRef? = null

    fun isVisible(): Boolean = dragState.currentValue.value != SheetPosition.Hidden

    fun hide() = dragState.settle(SheetPosition.Hidden)

    fun partialExpand() = dragState.settle(SheetPosition.PartiallyExpanded)
}

/** The sheet StateUpdateAction kind 4 dismisses: the same state. */
typealias SheetModel = BottomSheetHolder

class HideSheetTask(private val sheet: BottomSheetHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}

class PartialExpandTask(private val sheet: BottomSheetHolder, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.partialExpand()
}

/** Animates the sheet's predictive-back progress back to 0. */
class ResetTask(private val progress: loading.Transition, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        progress.animateTo(0f)
    }
}
