package Of

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * A drag node's start (app/render/PointerInputHandler.kt kind 3, kind 1 here): the press goes to the velocity
 * [tracker] and the node's drag events get DragStarted at the point where the slop was passed.
 */
class b_2(@JvmField val kind: Int, @JvmField val node: j3.U_2, @JvmField val tracker: A4.e_2) :
    (PointerInputChange, PointerInputChange, Offset) -> Unit {
    override fun invoke(down: PointerInputChange, slopTriggerChange: PointerInputChange, postSlopOffset: Offset) {
        if (node.N0 == null) node.N0 = j3.DragEvents()
        I2.g_2.w(tracker, down, node.Q0)
        node.N0?.o(j3.DragStarted((slopTriggerChange.position - postSlopOffset).packedValue))
    }
}
