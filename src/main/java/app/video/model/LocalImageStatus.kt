package app.video.model


/**
 * Status of the user's own image in the media view; serialized through
 * LocalImageStatusSerializerHolder.
 */
sealed interface LocalImageStatus {
    /** Statuses under which media actions wait (Error, Initial, Uploaded). */
    sealed interface ActionBlocking : LocalImageStatus
}

/** The upload failed ("Error"). */
object LocalImageStatusFailed : LocalImageStatus.ActionBlocking

/** The image's work is done ("Completed"). */
object LocalImageStatusCompleted : LocalImageStatus

/** A video generation started from the image. */
object VideoGenStarted : LocalImageStatus
