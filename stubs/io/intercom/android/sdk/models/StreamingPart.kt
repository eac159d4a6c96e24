// Stands in for the Intercom SDK's streamed answer part (not served): its text so far.
package io.intercom.android.sdk.models

class StreamingPart(val text: String)
