package ng

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

/** The editable canvas's handlers over its state, switching on kind: 0 its laid-out size (onSizeChanged), 1 its
 *  semantics (a canvas, with how many strokes it holds). */
class o_2(@JvmField val state: j_2, @JvmField val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> state.canvasSize = p1 as IntSize
            else -> {
                val receiver = p1 as SemanticsPropertyReceiver
                receiver.contentDescription = "Canvas"
                receiver.stateDescription = "${state.strokes.size} strokes"
            }
        }
        return Unit
    }
}
