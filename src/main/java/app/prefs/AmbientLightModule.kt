package app.prefs

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/** A preference module handed to the chat screen: its store, whose updates the screen follows (ConversationCollector). */
interface AmbientLightModule {
    /** Guess: no file shows what the store holds; a module that names none has a store that never changes. */
    val store: PreferenceUpdates get() = PreferenceUpdates(emptyFlow())
}

/** A preferences store as the chat reads it: [updates] emits its values each time they change. */
class PreferenceUpdates(val updates: Flow<Any?>)
