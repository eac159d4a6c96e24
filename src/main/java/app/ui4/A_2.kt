@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.ui4

import androidx.compose.foundation.text.TextFieldScrollerPosition

/**
 * Kind 11: a text field's scroll (foundation's textFieldScrollable): the delta moves the offset within 0 and the
 * maximum, and the part used is returned.
 */
class A_2(@JvmField val kind: Int, @JvmField val position: TextFieldScrollerPosition) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val delta = (p1 as Number).toFloat()
        val newOffset = position.offset + delta
        val consumed = when {
            newOffset > position.maximum -> position.maximum - position.offset
            newOffset < 0f -> -position.offset
            else -> delta
        }
        position.offset += consumed
        return consumed
    }
}
