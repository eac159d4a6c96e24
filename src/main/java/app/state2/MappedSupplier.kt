package app.state2

import Zd.d_2
import app.data.DataPoint
import app.deps.Dependency
import app.lambdas.LambdaGroup

/**
 * A [d_2] that wraps the value supplied by [source] in a [LambdaGroup].
 */
class MappedSupplier(
    module: DataPoint,
    val source: d_2<Dependency>,
) : d_2<LambdaGroup> {
    override fun get(): LambdaGroup {
        // Source is read again on every get(); nothing is cached between calls.
        return Companion.wrap(source.get())
    }

    companion object {
        fun wrap(value: Dependency): LambdaGroup = LambdaGroup(3, value)
    }
}
