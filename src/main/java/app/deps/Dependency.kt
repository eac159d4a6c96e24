package app.deps

/** The value MappedSupplier's source provides and wraps. */
class Dependency
