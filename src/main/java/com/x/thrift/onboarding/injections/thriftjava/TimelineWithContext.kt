package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

/**
 * This struct defines the id and context of a timeline.
 */
@Serializable
public data class TimelineWithContext(
  public val id: String = "",
  public val context: String? = null,
) {
  /**
   * When absent from input, id falls back to its declared default and context to null.
   */
  public companion object
}
