/*
 * Submittable feedback made of free text, reporting the type name text_feedback.
 */
package app.video.model

public data class TextFeedback(val feedback: String) : SubmittableFeedback {
    override fun toString(): String {
        return "TextFeedback(feedback=$feedback)"
    }

    override val typeName: String
        get() = "text_feedback"
}
