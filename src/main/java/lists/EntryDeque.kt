package lists

import navhost.SavedEntryState

/** The deque of a saved back stack's entries (Kotlin's ArrayDeque). */
typealias EntryDeque = ArrayDeque<SavedEntryState>
