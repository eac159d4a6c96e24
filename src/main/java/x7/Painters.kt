package x7

// An image painter's state under shrunk names (ActionLambda kind 16, the image scaled down to the box's width):
// [m_2]'s K0 holds the state [i_2], whose a() is the painter it draws with.

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter

class i_2(@JvmField val painter: Painter?) {
    fun a(): Painter? = painter
}

class m_2(@JvmField val K0: State<i_2>)
