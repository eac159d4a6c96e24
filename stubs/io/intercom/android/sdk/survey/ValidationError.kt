// Stands in for the Intercom SDK's survey validation error (not served): the message shown under a question.
package io.intercom.android.sdk.survey

class ValidationError(val message: String?)
