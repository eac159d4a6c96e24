// Stands in for the Intercom SDK's survey answer (not served): what a question has been answered with.
package io.intercom.android.sdk.survey.ui.models

sealed class Answer {
    data class SingleAnswer(val answer: String) : Answer()

    /** The choices picked, with the "other" field's text. */
    data class MultipleAnswer(val answers: Set<String> = emptySet(), val otherAnswer: String? = null) : Answer()

    /** Files uploaded as the answer; an upload's failure is a [FileUploadError]. */
    data class MediaAnswer(val files: List<String> = emptyList()) : Answer() {
        class FileUploadError(val message: String)
        /** A file picked for the answer: its name. */
        class MediaItem(val name: String) {
            companion object {
                /** The item's name (a merged lambda reads it). */
                @JvmStatic fun a(item: MediaItem): String = item.name
            }
        }
    }
}
