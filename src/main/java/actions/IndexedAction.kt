package actions

import sheets.SheetController

/** Merged click actions: [index] picks the body, [receiver] is what it acts on (21: close a sheet). */
class IndexedAction(@JvmField val index: Int, @JvmField val receiver: Any?) : () -> Unit {
    /** An action that acts on nothing (11: the media picker's snackbar button; no file shows its body). */
    constructor(index: Int) : this(index, null)

    override fun invoke() {
        when (index) {
            21 -> (receiver as SheetController).close()
        }
    }
}
