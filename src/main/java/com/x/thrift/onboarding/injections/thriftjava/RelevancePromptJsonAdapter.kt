/*
 * Declares an adapter built from a Moshi instance whose description names RelevancePrompt.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class RelevancePromptJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 37 is exact: 21 prefix characters, 15 name characters and one parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RelevancePrompt")
      append(')')
      }
}
