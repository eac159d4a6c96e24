package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * This struct represents reactive triggers that are applied on timeline items.
 */
@Serializable
public data class TimelineItemReactiveTriggers(
  public val onLinger: TimelineReaction? = null,
) {
  /**
   * onLinger may be absent from input and then decodes to null.
   */
  public companion object
}
