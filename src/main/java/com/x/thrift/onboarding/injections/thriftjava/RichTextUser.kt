/*
 * Serializable user reference holding only an id, which defaults to 0.
 */
package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class RichTextUser(
    val id: Long = 0L
)
