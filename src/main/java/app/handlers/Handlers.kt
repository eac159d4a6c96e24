package app.handlers

/** Told that something changed (DispatchingFunction kind 11). */
fun interface ActionHandler {
    fun onChanged()
}

/** Told a flag's new value (DispatchingFunction kind 12). */
fun interface ToggleHandler {
    fun onToggle(value: Boolean)
}
