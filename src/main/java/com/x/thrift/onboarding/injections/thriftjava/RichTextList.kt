/*
 * Serializable list reference whose id defaults to 0 and whose url defaults to empty.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichTextList(
    val id: Long = 0L,
    val url: String = ""
)
