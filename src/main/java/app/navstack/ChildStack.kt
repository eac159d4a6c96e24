/*
 * Holds a navigation stack as its active child plus the children behind it, compared by value over
 * those two fields.
 */
package app.navstack

import p8.h_2

class ChildStack<out C : Any, out T : Any>(
    val active: p8.a_2<C, T>,
    val backStack: List<p8.a_2<C, T>>
) {
    /**
     * The count passed here is backStack.size + 1, so it includes the active child; two back
     * entries give 3.
     */
    val history: h_2<p8.a_2<C, T>> = h_2(B8.f_2(6, this), backStack.size + 1)

    /**
     * history is left out, so stacks with equal active and backStack are equal, and hashCode
     * combines the same two fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChildStack<*, *>) return false

        if (active != other.active) return false
        if (backStack != other.backStack) return false

        return true
    }

    override fun hashCode(): Int {
        var result = active.hashCode()
        result = 31 * result + backStack.hashCode()
        return result
    }

    override fun toString(): String {
        return "ChildStack(active=$active, backStack=$backStack)"
    }
}
