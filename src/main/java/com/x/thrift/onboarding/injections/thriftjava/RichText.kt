/*
 * Serializable rich text: text defaults to empty, entities must be supplied, and rtl and alignment
 * default to null.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichText(
    val text: String = "",
    val entities: List<RichTextEntity>,
    val rtl: Boolean? = null,
    val alignment: RichTextAlignment? = null
)
