package app.intents

/** The intent a handler gets when nothing more is asked (app/chat/ui/DeferredLoader.kt kind 5). */
data object DefaultIntent
