/*
 * Models a stack of child configurations for Decompose's children navigation, where only the top
 * entry is resumed.
 */
package app.navstack

import com.arkivanov.decompose.router.children.ChildNavState
import com.arkivanov.decompose.router.children.ChildNavState.Status.CREATED
import com.arkivanov.decompose.router.children.ChildNavState.Status.RESUMED
import com.arkivanov.decompose.router.children.NavState
import com.arkivanov.decompose.router.children.SimpleChildNavState

class StackNavState<out C : Any>(val configurations: List<C>) : NavState<C> {
    init {
        // An empty list fails require and throws IllegalArgumentException at construction.
        require(configurations.isNotEmpty()) { "Configuration stack must not be empty" }
    }
    override val children: List<ChildNavState<C>> = configurations.mapIndexed { index, configuration ->
        val lifecycle: ChildNavState.Status = if (index == configurations.lastIndex) RESUMED else CREATED
        SimpleChildNavState(configuration, lifecycle)
    }

    /**
     * Equality and hash come from configurations alone, since children is derived from it.
     */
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
