package registry

/** A value provider registered under a key. */
class RegistryEntry(val key: String, val provider: () -> Any?)

/** Saved-value providers by key; an entry is taken out when its owner leaves. */
class RegistryImpl {
    val providers = HashMap<String, MutableList<() -> Any?>>()

    fun remove(entry: RegistryEntry) {
        val list = providers[entry.key] ?: return
        list.remove(entry.provider)
        if (list.isEmpty()) providers.remove(entry.key)
    }
}
