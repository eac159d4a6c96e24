package app.compose2

/** The owner of a voice-status area (C1_2.e), drawn with the session's connection state. */
class ContentOwner
