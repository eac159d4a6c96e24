// Stand-in for androidx.glance.action (see androidx/glance/Glance.kt): the parameters a widget
// action carries, as a typed key-value map.
package androidx.glance.action

import androidx.compose.foundation.clickable
import androidx.compose.ui.composed

abstract class ActionParameters internal constructor() {
    /**
     * Two keys with the same name are different map entries in this stub, since Key compares by
     * identity, while Glance's Key is equal by name, so a value set under one key is not found
     * through a second key built from the same name.
     */
    class Key<T : Any>(val name: String)

    class Pair<T : Any> internal constructor(val key: Key<T>, val value: T)

    abstract fun <T : Any> getOrNull(key: Key<T>): T?

    abstract fun asMap(): Map<Key<out Any>, Any>
}

class MutableActionParameters internal constructor(private val map: MutableMap<ActionParameters.Key<out Any>, Any>) : ActionParameters() {
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> getOrNull(key: Key<T>): T? = map[key] as T?

    override fun asMap(): Map<Key<out Any>, Any> = map

    operator fun <T : Any> set(key: Key<T>, value: T?): T? {
        val previous = getOrNull(key)
        if (value == null) map.remove(key) else map[key] = value
        return previous
    }

    override fun equals(other: Any?) = other is MutableActionParameters && map == other.map
    override fun hashCode() = map.hashCode()
}

fun mutableActionParametersOf(vararg pairs: ActionParameters.Pair<out Any>): MutableActionParameters =
    MutableActionParameters(pairs.associateTo(LinkedHashMap()) { it.key to it.value })

fun actionParametersOf(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = mutableActionParametersOf(*pairs)

/** What a click on a widget element does. */
interface Action {
    /** Runs the action from [context]. */
    fun run(context: android.content.Context)
}

/** Runs [action] when the element is clicked. */
class ActionModifier(val action: Action) : androidx.glance.GlanceModifier {
    override fun toCompose(modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = modifier.composed {
        val context = androidx.compose.ui.platform.LocalContext.current
        androidx.compose.ui.Modifier.clickable { action.run(context) }
    }
}
