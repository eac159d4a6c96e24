// Stands in for the Intercom SDK's survey question state (not served): the question and the answer given so far.
package io.intercom.android.sdk.survey

class QuestionState(val questionId: String) {
    var answer: Any? = null
}
