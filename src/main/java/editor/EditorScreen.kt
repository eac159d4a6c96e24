package editor

/** An editor screen (SwitchedActionLambda kind 1 scrolls its list): [layout]'s [Layout.list]. */
class EditorScreen(@JvmField val layout: Layout) {
    class Layout(@JvmField val list: ScrollList)

    /** A list scrolled to an item by index. */
    fun interface ScrollList {
        fun scrollTo(index: Int)
    }
}
