/*
 * Data carrier for a half-cover prompt, with the same fields as the full-cover prompt.
 * clientEventInfo has no default, so kotlinx decoding fails when it is absent, and the other three
 * fields may be omitted.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@Serializable
@JsonClass(generateAdapter = true)
data class OcfHalfCoverPrompt(
    val content: String = "",
    val dismissInfo: DismissInfo? = null,
    val impressionCallbacks: List<Callback>? = null,
    val clientEventInfo: ClientEventInfo
)
