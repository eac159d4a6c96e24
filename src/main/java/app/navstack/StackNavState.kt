package app.navstack

import B8.d_2.CREATED
import B8.d_2.RESUMED
import B8.t_2
import B8.y_2

class StackNavState<out C : Any>(val configurations: List<C>) : t_2<C> {
    init {
        // An empty list would leave no entry to be RESUMED.
        require(configurations.isNotEmpty()) { "Configuration stack must not be empty" }
    }
    /**
     * Only the last configuration is RESUMED. For example, [A, B, C] gives A and B CREATED and C
     * RESUMED.
     */
    override val states: List<y_2<C>> = configurations.mapIndexed { index, configuration ->
        val lifecycle: B8.d_2 = if (index == configurations.lastIndex) RESUMED else CREATED
        y_2(configuration, lifecycle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StackNavState<*>) return false

        if (configurations != other.configurations) return false

        return true
    }

    override fun hashCode(): Int {
        return configurations.hashCode()
    }

    override fun toString(): String {
        return "StackNavState(configurations=$configurations)"
    }
}
