package app.ui.util2

import com.arkivanov.essenty.statekeeper.StateKeeperOwner
import kotlin.properties.ReadOnlyProperty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.KSerializer

/**
 * A MutableStateFlow whose value is saved in the state keeper under [key]: it starts from the saved
 * value, or from [initial] when nothing was saved. [load] gives the fetch that the owner runs to
 * replace it.
 */
fun <T : Any> StateKeeperOwner.createSerializedValue(
    initial: () -> T,
    serializer: KSerializer<T>,
    key: String,
    load: () -> suspend () -> T,
): ReadOnlyProperty<Any?, MutableStateFlow<T>> {
    val flow = MutableStateFlow(stateKeeper.consume(key, serializer) ?: initial())
    stateKeeper.register(key, serializer) { flow.value }
    return ReadOnlyProperty { _, _ -> flow }
}
