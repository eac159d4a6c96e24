package app.video

/** Where a video card keeps its player (ActionLambda kind 14, a tap that plays or pauses it): the player's [holder]. */
class PlayerSlot(val holder: Any?)
