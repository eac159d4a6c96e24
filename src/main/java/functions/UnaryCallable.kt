package functions

/** A one-argument function (Kotlin's Function1) as the merged function references implement it. */
typealias UnaryCallable = (Any?) -> Any?
