package com.x.thrift.onboarding.injections.thriftjava

import app.onboarding.serializers.TimelineItemReactiveTriggersSerializer
import kotlinx.serialization.Serializable

/** Read and written by the first commit's TimelineItemReactiveTriggersSerializer (its payload under "value"). */
@Serializable(with = TimelineItemReactiveTriggersSerializer::class)
data class `ReactiveTrigger$TimelineItemReactiveTriggers`(val timelineItemReactiveTriggers: TimelineItemReactiveTriggers) : ReactiveTrigger() {
  /**
   * Reports under the parent name ReactiveTrigger; the default data class text would show this
   * class's own name.
   */
  override fun toString(): String = "ReactiveTrigger(timelineItemReactiveTriggers=$timelineItemReactiveTriggers)"
}
