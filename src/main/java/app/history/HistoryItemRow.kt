package app.history
import T3.*

public class HistoryItemRow(
    val items: Ff.b_2,
    val title: String?,
    val onSelect: rf.c_2,
    val onMenu: rf.c_2,
    val onDelete: rf.c_2,
    val onEdit: rf.a_2,
) : rf.g_2 {

    override fun invoke(
        itemArg: Any?,
        indexArg: Any?,
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        val item = itemArg as androidx.compose.foundation.lazy.a_2
        val index = (indexArg as Number).toInt()
        val composer = composerArg as T3.o_2
        val changed = (changedArg as Number).toInt()
        // Bits 1–2 record the item's change state, asking g(item) only when the caller left them
        // clear.
        var dirty = if ((changed and 6) == 0) {
            (if ((composer as T3.t_2).g(item)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4–5 do the same for index: 32 when e(index) is true, otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as T3.t_2).e(index)) 32 else 16)
        }
        // Masked value 146 (0x92) means item and index unchanged; force is bit 0.
        val shouldRender = (dirty and 0x93) != 146
        val force = dirty and 1
        val impl = composer as T3.t_2
        if (impl.P(force, shouldRender)) {
            val current = items[index]
            impl.Z(-375260523)
            // Any row that is not a ListItem throws instead of rendering.
            if (current !is ListItem) {
                throw B.B_2.A(264989486, impl, false)
            }
            impl.Z(-375048453)
            val id = current.historyItem.a
            val idKey = id.b_3
            val selectedKey = title
            // A null title selects nothing; otherwise only the row whose id.b_3 equals title is
            // selected.
            val isSelected = if (selectedKey == null) false else idKey == selectedKey

            // Callbacks are remembered per callback and item id.
            impl.Z(-1633490746)
            val selectAction = onSelect
            val selectChanged = impl.g(selectAction) or impl.i(id)
            var selectCallback = impl.M()
            val empty = T3.n_2.b
            // A new callback is made when the action or id changed or the slot is still empty, so
            // the remembered one never keeps an old id.
            if (selectChanged || selectCallback === empty) {
                selectCallback = HistoryItemCallback(selectAction, id, 0)
                impl.k0(selectCallback)
            }
            val onClick = selectCallback as rf.a_2
            // Each Z must be matched by q(false); the two closing calls below end the groups
            // opened at the start.
            impl.q(false)

            impl.Z(-1633490746)
            val menuAction = onMenu
            val menuChanged = impl.g(menuAction) or impl.i(id)
            var menuCallback = impl.M()
            if (menuChanged || menuCallback === empty) {
                menuCallback = HistoryItemCallback(menuAction, id, 1)
                impl.k0(menuCallback)
            }
            val onMenuClick = menuCallback as rf.a_2
            impl.q(false)

            val modifier = androidx.compose.foundation.lazy.a_2.c(item, androidx.compose.ui.Modifier)
            qa.w_2.p(current, isSelected, onClick, onMenuClick, onDelete, onEdit, modifier, impl, 0)
            impl.q(false)
            impl.q(false)
        } else {
            impl.S()
        }

        return Unit
    }
}
