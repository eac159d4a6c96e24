package app.tuples

/** Two values handed on as one. */
data class ResultPair(val first: Any?, val second: Any?)

/** Four values handed on as one (a combine of four flows). */
data class ResultQuad(val first: Any?, val second: Any?, val third: Any?, val fourth: Any?)
