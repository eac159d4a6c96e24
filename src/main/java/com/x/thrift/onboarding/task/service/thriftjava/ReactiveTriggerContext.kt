package com.x.thrift.onboarding.task.service.thriftjava

import eg.e_2

/**
 * The list is required and non-null, but an empty list is allowed.
 */
@e_2
data class ReactiveTriggerContext(
    val triggerableContent: List<TriggerableContent>
)
