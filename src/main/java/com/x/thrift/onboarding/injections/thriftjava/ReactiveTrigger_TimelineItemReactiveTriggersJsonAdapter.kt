/*
 * Declares an adapter built from a Moshi instance whose description names
 * ReactiveTrigger.TimelineItemReactiveTriggers.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReactiveTrigger_TimelineItemReactiveTriggersJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 66 is exact: 21 prefix characters, 44 name characters and one closing parenthesis.
   */
  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("ReactiveTrigger.TimelineItemReactiveTriggers")
      append(')')
      }
}
