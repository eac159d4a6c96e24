package app.settings2

/** An update that takes a value or null (ActionLambda kind 25: null after a prompt enhancement succeeded, FallbackValue after it failed). */
typealias D_2 = (Any?) -> Any?
