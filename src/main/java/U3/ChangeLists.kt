package U3

// Compose runtime's change lists under the shrunk names ActionLambda kinds 9 and 10 use (internal to the runtime).

/** A list of recorded changes. */
class a_2(@JvmField val changes: MutableList<Any?> = mutableListOf())

/** The movable content's nodes by group: [j] lists the nodes from [index] on. */
class L_2(@JvmField val nodes: List<Any?> = emptyList()) {
    fun j(index: Any?): List<Any?> = if (index is Int) nodes.drop(index) else nodes
}
