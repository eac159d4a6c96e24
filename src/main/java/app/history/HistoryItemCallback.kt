package app.history

import app.media.ImageRef

/** A history row's click (kind 0) or menu click (kind 1): hands the row's id to [action]. */
class HistoryItemCallback(val action: rf.c_2, val id: ImageRef, val kind: Int) : rf.a_2 {
    override fun invoke(): Any? = action(id)
}
