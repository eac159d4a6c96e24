package app.settings2

import androidx.compose.ui.geometry.Offset

/** A long press's merged callback (app/render/PointerInputHandler.kt's last kind: kind 2 runs the long-press action). */
class E_2(@JvmField val action: v0.u, @JvmField val kind: Int) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        action()
    }
}
