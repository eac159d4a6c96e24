package core

/** What a function reference returning nothing hands back (Kotlin's Unit). */
typealias VoidResult = Unit
