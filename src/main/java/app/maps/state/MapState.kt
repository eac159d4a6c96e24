package app.maps.state

/** A map card's state (app.compose3.ScreenContentLambda kind 22): the place it shows. */
class MapState(val title: String)
