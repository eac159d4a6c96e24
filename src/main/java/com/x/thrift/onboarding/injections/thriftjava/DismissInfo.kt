package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by covers and prompts. No file names its fields, so it holds none yet and decodes from an
 * empty object; instances compare equal.
 */
@Serializable
class DismissInfo {
    override fun equals(other: Any?): Boolean = other is DismissInfo

    override fun hashCode(): Int = 0

    override fun toString(): String = "DismissInfo()"
}
