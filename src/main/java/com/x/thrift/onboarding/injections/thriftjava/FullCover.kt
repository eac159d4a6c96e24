package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by ImmediateReaction.FullCover. No file names its fields, so it holds none yet and decodes
 * from an empty object; instances compare equal.
 */
@Serializable
class FullCover {
    override fun equals(other: Any?): Boolean = other is FullCover

    override fun hashCode(): Int = 0

    override fun toString(): String = "FullCover()"
}
