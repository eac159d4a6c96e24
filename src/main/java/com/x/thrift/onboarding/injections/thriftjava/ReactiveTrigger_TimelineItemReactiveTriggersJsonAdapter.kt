package com.x.thrift.onboarding.injections.thriftjava

public class ReactiveTrigger_TimelineItemReactiveTriggersJsonAdapter(moshi: vc.c_2) : r8.c_2() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 66 is the exact length: 21 for "GeneratedJsonAdapter(", 44 for the type name, 1 for
   * ")".
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ReactiveTrigger.TimelineItemReactiveTriggers")
      append(')')
      }
}
