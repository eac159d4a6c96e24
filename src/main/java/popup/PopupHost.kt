package popup

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize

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
