package app.media.ui

import androidx.compose.runtime.Composer
import app.compose.dispatch.LayoutPlacementScope
import app.compose.dispatch.TextLayoutResult
import com.arkivanov.decompose.router.pages.ChildPages
import kotlinx.coroutines.flow.StateFlow

/** What the tasks page's screen (HorizonScreenLambda) calls: its lists as pages, a new task, and a list chosen. */
interface HorizonScreenCallbacks {
    /** The task lists as pages (active, then archived), with the one shown. */
    fun taskListState(): StateFlow<ChildPages<*, *>>

    fun onNewTaskClick()

    fun onPageSelected(index: Int)
}

/** A list page's name: its TaskPage (0 active, 1 archived), as StatusLabelProvider reads it. */
typealias RememberKeys = app.task.page.TaskPage

/** ComposerImpl.end(isNode) as the decompiled bodies call it: a node's end for a node, else the replace group's. */
internal fun Composer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Places [placeable] at ([x], [y]) on [zIndex]. */
internal fun LayoutPlacementScope.place(placeable: TextLayoutResult, x: Int, y: Int, zIndex: Float) = with(this) { placeable.place(x, y, zIndex) }
