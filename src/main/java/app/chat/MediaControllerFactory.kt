package app.chat

/** The material predictive-back animation, as DispatchLambda 0 names it. */
typealias MediaControllerFactory = app.settings.PredictiveBackAnimatableFunction
