package actions

import sheets.SheetController

/** Merged click actions: [index] picks the body, [receiver] is what it acts on (21: close a sheet). */
class IndexedAction(@JvmField val index: Int, @JvmField val receiver: Any?) : () -> Unit {
    override fun invoke() {
        when (index) {
            21 -> (receiver as SheetController).close()
        }
    }
}
