package app.player.state

/** A player's state (app.compose3.ScreenContentLambda kind 18): the title of what plays and whether it plays. */
class PlayerState(val title: String, val playing: Boolean)
