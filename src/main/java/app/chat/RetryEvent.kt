package app.chat

/** Sent by UnitCallbackAdapter variant 1. */
data object RetryEvent
