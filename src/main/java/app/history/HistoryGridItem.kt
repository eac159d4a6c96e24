package app.history

/**
 * One row of the history's media section that HistoryGridContent kind 0 lays out: the item at the index, drawn by
 * [HistoryItemRow] with the item and menu callbacks; [onAction] is its edit action. Guesses: [screen] and [enabled]
 * are not read, and the row has no delete action of its own (no file shows one).
 */
class HistoryGridItem(
    val items: Ff.b_2,
    val screen: Oc.u,
    val onItemAction: rf.c_2,
    val onItemMenuAction: rf.c_2,
    val enabled: Boolean,
    val rows: Ff.b_2,
    val onAction: rf.a_2,
) : rf.g_2 {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? =
        HistoryItemRow(rows, null, onItemAction, onItemMenuAction, {}, onAction).invoke(scope, index, composer, changed)
}
