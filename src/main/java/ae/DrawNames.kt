package ae

import androidx.compose.ui.graphics.drawscope.DrawScope

/** A drawing owner (IndexedItemCallback kind 9): [a] its state, whose [P_2.State.X0] is what is drawn. */
class P_2(@JvmField val a: State) {
    class State(@JvmField val X0: Any?)
}

/** What draws an owner's state (f2_2.G hands it the scope, the state and its value). */
class w_2(@JvmField val draw: DrawScope.(Any?, Any?) -> Unit)
