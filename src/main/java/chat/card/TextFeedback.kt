/*
 * Free-text feedback with a fixed category. equals, hashCode and toString are written by hand over
 * both feedback and category, so equal objects hash alike.
 */
package chat.card

class TextFeedback(
    val feedback: String = "",
) : ChatFeedback() {
    override val category: String = "text_feedback"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFeedback) return false
        if (feedback != other.feedback) return false
        return category == other.category
    }

    override fun hashCode(): Int = feedback.hashCode() * 31 + category.hashCode()

    override fun toString(): String = "TextFeedback(feedback=$feedback, category=$category)"
}
