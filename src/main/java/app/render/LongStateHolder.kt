/*
 * Adapts a property reference to m4.E_2 by reading the property on each invoke. Equality and hash
 * both delegate to the reference, so two adapters over the same property compare equal.
 */
package app.render
import m4.*

import kotlin.jvm.internal.FunctionAdapter

class LongStateHolder(
    @JvmField val stateRef: kotlin.jvm.internal.PropertyReference0
) : m4.E_2, FunctionAdapter {
    override fun invoke(): m4.A_2 {
        return stateRef.get() as m4.A_2
    }

    override fun getFunctionDelegate(): Function<*> {
        return stateRef
    }

    override fun equals(other: Any?): Boolean {
        return if (other is m4.E_2 && other is FunctionAdapter) {
            stateRef == other.functionDelegate
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return stateRef.hashCode()
    }
}
