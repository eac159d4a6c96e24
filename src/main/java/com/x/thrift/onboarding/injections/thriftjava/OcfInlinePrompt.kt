/*
 * Data carrier for an inline prompt. isPinnedEntry is the only field without a default, so kotlinx
 * decoding needs it, while content and injectionIdentifier fall back to empty strings and the rest
 * fall back to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class OcfInlinePrompt(
    val content: String = "",
    val injectionIdentifier: String = "",
    val attachmentContext: AttachmentContext? = null,
    val isPinnedEntry: Boolean,
    val feedbackInfo: FeedbackInfo? = null,
    val impressionCallbacks: List<Callback>? = null
)
