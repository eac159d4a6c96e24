package e4

/** A node's place in the movable content (ActionLambda kind 10): its node and [a], its index. */
class b_2(@JvmField val node: Any?, @JvmField val a: Any?)
