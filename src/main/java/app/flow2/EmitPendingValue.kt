package app.flow2

import app.flow2.internal.Symbols
import kotlin.jvm.internal.Ref

// Emits the latest stored value, if any, replacing the null surrogate with null.
class EmitPendingValue(
    private val downstream: FlowCollector<Any?>,
    private val lastValue: Ref.ObjectRef<Any?>,
) : suspend (Unit) -> Unit {

    override suspend fun invoke(unit: Unit) {
        // Null means nothing is pending. Clearing before emitting keeps one value from being
        // emitted twice.
        val value = lastValue.element ?: return
        lastValue.element = null
        val v = if (value === Symbols.NULL) null else value
        downstream.emit(v)
    }
}
