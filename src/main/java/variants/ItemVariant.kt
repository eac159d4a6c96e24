package variants

/** The look a feed item is drawn in (the user's style, read from a composition local by its callers). */
interface ItemVariant
