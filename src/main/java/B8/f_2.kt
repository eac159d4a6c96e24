package B8

/** A one-argument predicate (app.compose.dispatch.BranchingLambda1 kind 9: whether a drag-and-drop starts). */
typealias f_2 = (Any?) -> Any?
