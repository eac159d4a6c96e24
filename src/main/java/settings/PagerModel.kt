package settings

/** A pager (SwitchedActionLambda kind 3 selects a page unless it is the current one): its selection and select. */
class PagerModel(@JvmField val selection: Selection, private val onSelect: (Int) -> Unit) {
    fun interface Selection {
        fun current(): Int
    }

    fun select(index: Int) = onSelect(index)
}

/** Page indexes compared (SwitchedActionLambda kind 3). */
object IndexValues {
    @JvmStatic fun same(index: Int, other: Int): Boolean = index == other
}
