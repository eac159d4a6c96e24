package app.core

/** Any function object (Kotlin's Function), as a merged lambda stores its callback. */
typealias FunctionBase = kotlin.Function<*>
