package app.chat.compose

/** The result a pending continuation is resumed with (app/billing/CallbackDispatcher.kt). */
typealias Response2 = Result<Any?>
