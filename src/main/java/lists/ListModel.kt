package lists

/** A plain list's entries (ComposableContentWrapper kind 18). */
class ListModel(val items: List<String>)
