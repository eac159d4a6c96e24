package app.core

import app.voice.Voice
import kotlinx.coroutines.flow.Flow

// What SuspendCall's `Voice.listen(owner, action)` names (no other file shows them; guesses from the names): the
// owner hands on the voices picked, and the action runs for each while the caller's scope lives.

/** A source of the voices picked. */
fun interface Owner {
    fun voices(): Flow<Voice>
}

/** What runs for each voice picked. */
fun interface Action {
    fun onVoice(voice: Voice)
}

/** Runs [action] for each voice [owner] hands on, until the caller is cancelled. */
suspend fun Voice.Companion.listen(owner: Owner, action: Action) {
    owner.voices().collect { action.onVoice(it) }
}
