package D

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * A drag node's move (app/render/PointerInputHandler.kt kind 3, kind 5 here): the node's offset follows its own
 * movement in the root since the last move ([lastPosition], packed), the change goes to the velocity [tracker], and
 * the drag's delta to the node's drag events (as app.places.map.ActionHandlerLambda case 5 does).
 */
class n_2(
    @JvmField val node: j3.U_2,
    @JvmField val lastPosition: kotlin.jvm.internal.Ref.ObjectRef<Any?>,
    @JvmField val tracker: A4.e_2,
    @JvmField val kind: Int,
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, delta: Offset) {
        val position = D4.T0_2.j(F4.f_2.v(node))
        val last = lastPosition.element as Long
        if (position != last) node.Q0 = (Offset(node.Q0) + (Offset(position) - Offset(last))).packedValue
        lastPosition.element = position
        I2.g_2.w(tracker, change, node.Q0)
        node.N0?.o(j3.v_2(delta.packedValue))
    }
}
