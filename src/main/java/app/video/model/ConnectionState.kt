package app.video.model

/** A template's connection to its generation (app.compose3.ScreenContentLambda kinds 11 and 12): whether it is connected. */
class ConnectionState(val connected: Boolean)
