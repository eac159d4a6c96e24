package com.x.thrift.onboarding.injections.thriftjava

import kotlinx.serialization.Serializable

@Serializable
data class `ReactiveTrigger$TimelineItemReactiveTriggers`(val timelineItemReactiveTriggers: TimelineItemReactiveTriggers) : ReactiveTrigger() {
  /**
   * Reports under the parent name ReactiveTrigger; the default data class text would show this
   * class's own name.
   */
  override fun toString(): String = "ReactiveTrigger(timelineItemReactiveTriggers=$timelineItemReactiveTriggers)"
}
