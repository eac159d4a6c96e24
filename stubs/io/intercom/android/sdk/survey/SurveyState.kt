// Stands in for the Intercom SDK's survey state (not served): loading, or an error with its message.
package io.intercom.android.sdk.survey

sealed class SurveyState {
    class Loading : SurveyState()
    class Error(val message: String) : SurveyState()
}
