package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by prompts and buttons (client event logging). No file names its fields, so it holds none
 * yet and decodes from an empty object; instances compare equal.
 */
@Serializable
class ClientEventInfo {
    override fun equals(other: Any?): Boolean = other is ClientEventInfo

    override fun hashCode(): Int = 0

    override fun toString(): String = "ClientEventInfo()"
}
