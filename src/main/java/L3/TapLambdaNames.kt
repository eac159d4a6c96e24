package L3

import androidx.compose.ui.geometry.Offset

/** A tap's merged callback (app/render/PointerInputHandler.kt kind 1: kind 3 calls [action]). */
class D0_2(@JvmField val kind: Int, @JvmField val action: () -> Any?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        action()
    }
}
