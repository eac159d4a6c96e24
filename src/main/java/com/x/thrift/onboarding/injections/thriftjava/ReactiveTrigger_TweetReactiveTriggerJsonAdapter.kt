/*
 * Declares an adapter built from a Moshi instance whose description names
 * ReactiveTrigger.TweetReactiveTrigger.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReactiveTrigger_TweetReactiveTriggerJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 58 is exact: 21 prefix characters, 36 name characters and one closing parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("ReactiveTrigger.TweetReactiveTrigger")
      append(')')
      }
}
