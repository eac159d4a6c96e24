package app.common

/** Sent by UnitCallbackAdapter variant 4 and its default. */
data object DismissEvent
