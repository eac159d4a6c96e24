/*
 * Wraps a history entry with three flags; title is computed once and excluded from equals.
 */
package app.history

data class ListItem(
    val historyItem: k0.c_2,
    val isEditing: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean,
) {
    val title: String = b0.q_2.Q(a.a_2.x(historyItem.a), historyItem.b)
}
