package k4

/** The value a confirmation row hands its change callback (app/render/ContentLambda.kt kind 2). Guess: no file shows
 *  its type, so it stays untyped. */
typealias k_2 = Any
