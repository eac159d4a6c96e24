// Stands in for the Intercom SDK's survey model (not served): an emoji rating option of a numeric question.
package io.intercom.android.sdk.survey.model

class SurveyData {
    class Step {
        class Question {
            class NumericRatingQuestionModel {
                sealed class RatingOption(val value: Int) {
                    class EmojiRatingOption(value: Int, val emoji: String) : RatingOption(value)
                }
            }
        }
    }
}
