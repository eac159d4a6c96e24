package V1

/** A choice row's trailing value (app/render/SwitchContent.kt kind 1 hands it to its trailing part, which doesn't read it).
 *  Guess: no file shows its type. */
typealias l_2 = Any
