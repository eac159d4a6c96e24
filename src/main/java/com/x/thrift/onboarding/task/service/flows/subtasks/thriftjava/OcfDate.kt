package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import eg.e_2

/**
 * Composed of day, month, and year integrals
 */
@e_2
data class OcfDate(
    val day: Int = 0,
    val month: Int = 0,
    val year: Int = 0,
)
