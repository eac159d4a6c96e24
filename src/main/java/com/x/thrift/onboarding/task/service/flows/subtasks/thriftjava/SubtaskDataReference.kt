package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by NavigationLinkOptions. No file names its fields, so it holds none yet and decodes from
 * an empty object; instances compare equal.
 */
@Serializable
class SubtaskDataReference {
    override fun equals(other: Any?): Boolean = other is SubtaskDataReference

    override fun hashCode(): Int = 0

    override fun toString(): String = "SubtaskDataReference()"
}
