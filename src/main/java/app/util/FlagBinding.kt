package app.util

/**
 * A list's step bound to its loading flag, under its merged name ([kind] 21: a change of the history
 * reloads through [action]); [flag] is the loading state it was bound with, passed on unchanged.
 */
class FlagBinding(val kind: Int, private val action: suspend (Any) -> Unit, val flag: Boolean?) : suspend (Any) -> Unit {
    override suspend fun invoke(change: Any) = action(change)
}
