// Stands in for the Intercom SDK's survey answer (not served).
package io.intercom.android.sdk.survey.ui.models

sealed class Answer {
    data class SingleAnswer(val answer: String) : Answer()
    data class MultipleAnswer(val answers: Set<String> = emptySet(), val otherAnswer: String? = null) : Answer()
    object NoAnswer : Answer()
}
