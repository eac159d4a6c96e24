package toolbar

import android.content.res.Resources
import toolbarmenu.MenuBuilder
import toolbarmenu.ToolbarEntry

/** The text toolbar's items, with the platform's ids and titles, in the platform's order. */
enum class ToolbarItem(private val itemId: Int, private val titleRes: Int) {
    Cut(android.R.id.cut, android.R.string.cut),
    Copy(android.R.id.copy, android.R.string.copy),
    Paste(android.R.id.paste, android.R.string.paste),
    SelectAll(android.R.id.selectAll, android.R.string.selectAll),
    Autofill(android.R.id.autofill, android.R.string.autofill);

    fun id(): Int = itemId

    fun title(resources: Resources): String = resources.getString(titleRes)

    fun order(): Int = ordinal
}

object ToolbarMenu {
    @JvmStatic
    fun addItem(menu: MenuBuilder, id: Int, title: String, order: Int, onClick: () -> Any?) {
        menu.items += ToolbarEntry(id, title, order, onClick)
    }
}

/** Which selection handle is dragged. */
enum class HandleType { Cursor, SelectionStart, SelectionEnd }
