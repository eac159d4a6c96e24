package app.lambdas

/** A merged lambda class over one captured value; MappedSupplier builds kind 3 (no file shows what a kind does). */
class LambdaGroup(val kind: Int, val value: Any?)
