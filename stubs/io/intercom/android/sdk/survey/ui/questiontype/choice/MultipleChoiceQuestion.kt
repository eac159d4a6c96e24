// Stands in for the Intercom SDK's multiple-choice question (not served): its "other" option's toggle, which hands the
// question's answer on.
@file:JvmName("MultipleChoiceQuestionKt")
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.survey.ui.models.Answer

@Suppress("UNUSED_PARAMETER")
fun b(selected: Boolean, answer: Answer, onAnswer: (Any?) -> Any?): Any {
    onAnswer(answer)
    return Unit
}
