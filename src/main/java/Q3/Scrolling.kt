package Q3

// The scrollable's fling under shrunk names (MultiActionLambda kind 16): [s_2] holds the scrolling logic [a], whose
// [ScrollingLogic.n] is the state flung and [ScrollingLogic.e] the velocity as the state takes it; [r_2.a] hands
// the velocity on.

/** The scrolling logic: [n] the velocity receiver, [e] the velocity with the direction's sign. */
class ScrollingLogic(@JvmField val n: (Float) -> Unit, @JvmField val reverse: Boolean) {
    fun e(velocity: Float): Float = if (reverse) -velocity else velocity
}

class s_2(@JvmField val a: ScrollingLogic)

object r_2 {
    @JvmStatic
    fun a(receiver: (Float) -> Unit, velocity: Float) = receiver(velocity)
}
