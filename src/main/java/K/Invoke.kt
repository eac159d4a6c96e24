package K

/** A focus requester run as an action (IndexedItemCallback kind 1, ActionDispatcher 17): it requests focus. */
operator fun j_2.invoke() = requestFocus()
