package app.callback

/** A callback the screens hand down that takes one value. */
typealias ValueCallback = (Any?) -> Unit
