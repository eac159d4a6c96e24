package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * This struct define a timeline reaction to a user action.
 */
@Serializable
public data class TimelineReaction(
  public val execution: TimelineReactionExecution,
  public val maxExecutionCount: Short? = null,
) {
  /**
   * execution must be present to decode; maxExecutionCount is a Short and decodes to null when
   * absent.
   */
  public companion object
}
