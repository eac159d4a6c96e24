/*
 * Serializable holder for four optional name-entry strings, each null when absent from input.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class NameEntryProps(
    val username: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val hint: String? = null
)
