package app.imagine.share

/** One effect the media share controller sends to the screen's UI (show a sheet, open media, done). */
interface Step : app.grok.imagine.ImagineEffect

/** The share went out to its destination. */
object ShareCompleted : Step
