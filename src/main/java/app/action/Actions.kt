package app.action

/** A callback the screens hand down that takes nothing (a click). */
typealias SimpleAction = () -> Unit

/** A callback the screens hand down that takes one value (an id, a url, a source name). */
typealias ValueHandler = (Any?) -> Unit
