package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.semantics.popup

/** A popup's parent layout as the popup sees it. */
class ParentLayout(private val coordinates: LayoutCoordinates) {
    fun isAttached(): Boolean = coordinates.isAttached
}

/** A popup's host (Compose's popup layout): its parent's layout and its content's size, once known. */
class PopupHost {
    var parentLayoutCoordinates: LayoutCoordinates? = null
    var popupContentSize: IntSize? = null

    /** Its position can be worked out once its parent is attached and its content measured (ZeroArgDispatcher case 17). */
    val canCalculatePosition: Boolean
        get() = parentLayoutOf(this)?.isAttached() == true && popupContentSize != null

    companion object {
        @JvmStatic
        fun parentLayoutOf(host: PopupHost): ParentLayout? = host.parentLayoutCoordinates?.let { ParentLayout(it) }
    }
}

/** Kind 1: the popup content's measured size, which lets the host work out its position. */
class PopupPositionCallback(private val host: PopupHost, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        host.popupContentSize = p1 as IntSize
        return Unit
    }
}

/** The popup's semantics: marks the content as a popup. */
object PopupSemantics {
    @JvmField val properties: (Any?) -> Any? = { receiver -> (receiver as androidx.compose.ui.semantics.SemanticsPropertyReceiver).popup() }
}

/** The popup's layout: its children stacked at the top left, the popup as large as the largest. */
object PopupLayoutPolicy {
    @JvmField val instance = androidx.compose.ui.layout.MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
