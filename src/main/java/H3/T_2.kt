package H3

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Merged slide-offset lambdas (IntSize) -> IntOffset with no capture, by kind: 26 (the date picker's mode switch,
 * app/render/AnimationLambda kind 0) slides by the content's full height, as material3's slideInVertically
 * { height -> height }.
 */
class T_2(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        else -> IntOffset(0, (p1 as IntSize).height)
    }
}
