// Stands in for the Intercom SDK's multiple-choice question (not served): the "other" field's text change, which
// keeps the chosen answers with the new text and hands the answer on, and the "other" option's toggle, which hands
// the question's answer on; a choice's tap (a) toggles it among the chosen answers, keeping the "other" text.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

object MultipleChoiceQuestionKt {
    @JvmStatic
    fun f(answer: Answer, onAnswer: (Any?) -> Any?, text: String): Any {
        val chosen = (answer as? Answer.MultipleAnswer)?.answers ?: emptySet()
        onAnswer(Answer.MultipleAnswer(chosen, text))
        return Unit
    }

    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun b(selected: Boolean, answer: Answer, onAnswer: (Any?) -> Any?): Any {
        onAnswer(answer)
        return Unit
    }

    @JvmStatic
    fun a(answer: Answer, onAnswer: (Any?) -> Any?, otherText: String, option: String): Any {
        val chosen = (answer as? Answer.MultipleAnswer)?.answers ?: emptySet()
        onAnswer(Answer.MultipleAnswer(if (option in chosen) chosen - option else chosen + option, otherText.ifEmpty { null }))
        return Unit
    }
}
