package app.callback

/** A callback the screens hand down that takes nothing (a dismiss, a settings action). */
typealias Callback = () -> Unit
