package app.media.ui

/** The tasks page's two-argument callbacks; [kind] 1: a tab chosen (its index first) shows that list. */
class ComposeAction2Lambda(val kind: Int, val owner: Any?) : (Any?, Any?) -> Unit {
    override fun invoke(first: Any?, second: Any?) {
        (owner as HorizonScreenCallbacks).onPageSelected(first as Int)
    }
}
