/*
 * A no-argument predicate that reports whether the holder's selection equals the text of its
 * current state's layout input. Modes 0 and 1 return false when no holder is given, and otherwise
 * delegate to mode 2.
 */
package app.tasks3

class SelectedStateCheck(private val snapshot: SelectionHolder?, private val mode: Int) : () -> Boolean {
    override fun invoke(): Boolean = when (mode) {
        0 -> {
            val holder = snapshot
            if (holder != null) SelectedStateCheck(holder, 2).invoke() else false
        }
        1 -> {
            val holder = snapshot
            if (holder != null) SelectedStateCheck(holder, 2).invoke() else false
        }
        else -> {
            val holder = snapshot!!
            val selection = holder.selection
            val state = holder.state.value
            selection == state?.layoutInput?.text
        }
    }
}
