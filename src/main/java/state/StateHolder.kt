package state

/** The pages' navigation (Decompose's PagesNavigation, vb.c_2). */
typealias StateHolder = vb.c_2

fun StateHolder(kind: Int): StateHolder = vb.c_2(kind)
