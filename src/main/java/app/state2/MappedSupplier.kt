package app.state2

import javax.inject.Provider
import dagger.internal.Factory
import app.data.DataPoint
import app.deps.Dependency
import app.lambdas.LambdaGroup

/**
 * A [Factory] that wraps the value supplied by [source] in a [LambdaGroup].
 */
class MappedSupplier(
    module: DataPoint,
    val source: Provider<Dependency>,
) : Factory<LambdaGroup> {
    override fun get(): LambdaGroup {
        // Source is read again on every get(); nothing is cached between calls.
        return Companion.wrap(source.get())
    }

    companion object {
        fun wrap(value: Dependency): LambdaGroup = LambdaGroup(3, value)
    }
}
