package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

/**
 * Composed of day, month, and year integrals
 */
@Serializable
data class OcfDate(
    val day: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
)
