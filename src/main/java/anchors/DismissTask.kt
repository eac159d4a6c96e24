package anchors

import kotlinx.coroutines.CoroutineScope

/** Hides a visible sheet (app/ui/compose/StateUpdateAction.kt kind 4). */
class DismissTask(private val sheet: sheet.SheetModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = sheet.hide()
}
