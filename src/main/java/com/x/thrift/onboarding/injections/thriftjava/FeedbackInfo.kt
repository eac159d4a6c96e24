package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * Used by OcfInlinePrompt. No file names its fields, so it holds none yet and decodes from an
 * empty object; instances compare equal.
 */
@Serializable
class FeedbackInfo {
    override fun equals(other: Any?): Boolean = other is FeedbackInfo

    override fun hashCode(): Int = 0

    override fun toString(): String = "FeedbackInfo()"
}
