package app.chat

/** Sent by UnitCallbackAdapter variants 0 and 2. */
data object ResetEvent
