package app.parser

/** A date-time field parser: what it expects, for its error (DispatchingLambda kind 1). */
fun interface Parser {
    fun expectedDescription(): String
}
