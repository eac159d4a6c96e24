package vd

/** A choice row's second trailing value (app/render/SwitchContent.kt kind 1; not read). Guess: no file shows its type. */
typealias f_2 = Any
