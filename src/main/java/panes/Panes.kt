package panes

import androidx.compose.runtime.State

/** A pane's anchor. */
class PaneAnchor(@JvmField val position: Float)

/** A pane's layout. */
class PaneLayout(@JvmField val width: Float)

/** A pane's state: its anchor and layout as states, and what the two give together (TaskDispatcher kind 5). */
class PaneState(@JvmField val anchorState: State<Any?>, @JvmField val layoutState: State<Any?>, private val combiner: (PaneAnchor, PaneLayout) -> Any?) {
    fun combine(anchor: PaneAnchor, layout: PaneLayout): Any? = combiner(anchor, layout)
}

class PaneHolder(@JvmField val state: PaneState)

/** A merged one-argument lambda of this package ([kind] 15: a zip entry kept). */
class IndexedAction(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = true
}
