package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by ReactivePromptContext. No file names its fields, so it holds none yet and decodes from
 * an empty object; instances compare equal.
 */
@Serializable
class ContentContext {
    override fun equals(other: Any?): Boolean = other is ContentContext

    override fun hashCode(): Int = 0

    override fun toString(): String = "ContentContext()"
}
