package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by ReactiveTriggerContext. No file names its fields, so it holds none yet and decodes from
 * an empty object; instances compare equal.
 */
@Serializable
class TriggerableContent {
    override fun equals(other: Any?): Boolean = other is TriggerableContent

    override fun hashCode(): Int = 0

    override fun toString(): String = "TriggerableContent()"
}
