package app.common

/** An action handed on to run later (a settings page's primary action). */
typealias DeferredAction = () -> Unit
