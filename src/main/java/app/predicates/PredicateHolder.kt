package app.predicates

/** A filter; with none, every value passes (DispatchingFunction kind 22). */
class PredicateHolder(@JvmField val predicate: java.util.function.Predicate<Any?>?)
