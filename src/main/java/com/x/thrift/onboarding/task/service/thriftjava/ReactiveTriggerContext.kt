/*
 * Serializable wrapper around a required list of TriggerableContent entries; an empty list is
 * accepted.
 */
package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class ReactiveTriggerContext(
    val triggerableContent: List<TriggerableContent>
)
