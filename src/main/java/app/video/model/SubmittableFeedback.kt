package app.video.model

/** Feedback on a generated media item that the feedback sheet can submit, named by its kind. */
interface SubmittableFeedback {
    val typeName: String
}
