package itemlists

/** The registrations an effect keeps while it lasts. */
class ItemList : ArrayList<Any?>()
