package app.capture

/** A photo capture's result as the activity-result API hands it back: whether the picture was taken. */
typealias CaptureResult = Boolean
