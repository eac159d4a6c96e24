package app.video.model

/** An error an image action reports (an edit's, EditError), with its message. */
interface ErrorInfo
