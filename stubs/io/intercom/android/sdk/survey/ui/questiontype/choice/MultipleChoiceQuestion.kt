// Stands in for the Intercom SDK's multiple-choice question (not served): the "other" field's text change, which
// keeps the chosen answers with the new text and hands the answer on.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

object MultipleChoiceQuestionKt {
    @JvmStatic
    fun f(answer: Answer, onAnswer: (Any?) -> Any?, text: String): Any {
        val chosen = (answer as? Answer.MultipleAnswer)?.answers ?: emptySet()
        onAnswer(Answer.MultipleAnswer(chosen, text))
        return Unit
    }
}
