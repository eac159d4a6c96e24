package com.x.thrift.onboarding.injections.thriftjava

public class RelevancePromptJsonAdapter(moshi: vc.c_2) : r8.c_2() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 37 is the exact length: 21 for the prefix, 15 for the type name, 1 for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("RelevancePrompt")
      append(')')
      }
}
