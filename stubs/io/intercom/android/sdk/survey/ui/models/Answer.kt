// Stands in for the Intercom SDK's survey answer (not served): what a question has been answered with.
package io.intercom.android.sdk.survey.ui.models

sealed class Answer {
    /** Nothing chosen yet. */
    object NoAnswer : Answer()

    /** The choices picked. */
    data class MultipleAnswer(val answers: Set<String>) : Answer()
}
