/*
 * Serializable mention whose id defaults to 0 and whose screen name defaults to empty.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichTextMention(
    val id: Long = 0L,
    val screenName: String = ""
)
