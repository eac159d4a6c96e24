// Stands in for the Intercom SDK's survey text question (not served): its input's change and its submit, which
// hand the typed answer on.
@file:JvmName("TextQuestionKt")
package io.intercom.android.sdk.survey.ui.questiontype.text

fun e(onAnswer: (Any?) -> Any?, text: String): Any {
    onAnswer(text)
    return Unit
}

fun g(onAnswer: (Any?) -> Any?, text: String): Any {
    onAnswer(text)
    return Unit
}
