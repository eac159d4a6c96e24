package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * This struct define user action reactive triggers on an item within a timeline.
 */
@Serializable
public data class Trigger(
  public val entryId: String = "",
  public val reactiveTriggers: List<ReactiveTrigger>,
) {
  /**
   * reactiveTriggers has no default, so input lacking it fails to decode; entryId may be omitted.
   */
  public companion object
}
