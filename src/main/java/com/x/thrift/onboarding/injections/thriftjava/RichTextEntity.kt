/*
 * Serializable entity spanning fromIndex to toIndex, both defaulting to 0, with an optional
 * reference and format.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichTextEntity(
    val fromIndex: Int = 0,
    val toIndex: Int = 0,
    val ref: ReferenceObject? = null,
    val format: RichTextFormat? = null
)
