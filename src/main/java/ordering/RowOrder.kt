package ordering

import cards.TableRow

/** Orders a table's rows by their place. */
class RowOrder : Comparator<TableRow> {
    override fun compare(a: TableRow, b: TableRow): Int = a.position.compareTo(b.position)
}
