package app.grok.imagine

/** The event a media callback is handed when it fires with nothing to say (ActionDispatcher kind 20). */
object CallbackEvent
