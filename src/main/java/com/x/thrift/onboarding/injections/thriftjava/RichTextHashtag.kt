/*
 * Serializable hashtag holding only its text, which defaults to empty.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichTextHashtag(
    val text: String = ""
)
