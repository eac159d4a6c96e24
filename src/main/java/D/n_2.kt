package D

/** A drag node's move (app/render/PointerInputHandler.kt kind 3): the merged lambda's kind 5, which
 *  app.places.map.ActionHandlerLambda holds (node, last position, velocity tracker). */
typealias n_2 = app.places.map.ActionHandlerLambda
