package app.continuation

/** Where the voice agent is in a turn: idle (the user's turn), thinking, failed, or loading. */
enum class VoiceTurnState { IDLE, THINKING, ERROR, LOADING }
