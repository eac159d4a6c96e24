package s

/** A composable content block handed a flag (ComposeLambda3 kind 3: content, composer, changed). */
typealias h2_2 = Function3<*, *, *, *>
