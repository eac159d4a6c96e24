package core

/** A source of values a restart lambda captures (SwitchedComposableLambda's constructors file it in their slots); no member is read. */
class ValueSource
