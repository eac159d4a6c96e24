// Stands in for the Intercom SDK's numeric-scale question (not served): a tapped emoji hands its option on.
@file:JvmName("EmojiRatingKt")
package io.intercom.android.sdk.survey.ui.questiontype.numericscale

import io.intercom.android.sdk.survey.model.SurveyData

fun b(onSelect: (Any?) -> Unit, option: SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption.EmojiRatingOption): Any {
    onSelect(option)
    return Unit
}
