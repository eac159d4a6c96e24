// Stands in for the Intercom SDK's conversation part (not served): its text.
package io.intercom.android.sdk.models

class Part(val summary: String)
