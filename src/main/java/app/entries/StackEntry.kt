package app.entries

/** A back stack's entry (backstack.StackEntry, the navigation stand-in's NavBackStackEntry). */
typealias StackEntry = backstack.StackEntry
