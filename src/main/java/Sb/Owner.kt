package Sb

// A merged owner and its call under shrunk names (ActionLambda kind 8): [u] keeps [u.w0], the value its block runs
// on; [v_2] runs the block on it with the argument. Guess: no file shows more.

class u(@JvmField val w0: Any?)

fun v_2(owner: Any?, block: (Any?, Any?) -> Any?, argument: Any?): Any? = block(owner, argument)
