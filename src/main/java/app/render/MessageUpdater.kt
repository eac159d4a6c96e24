package app.render

/** A message whose content is drawn: its text so far. */
class MessageUpdater(val text: String)
