package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_UrlJsonAdapter(moshi: vc.c_2) : r8.c_2() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 41 is the exact length: 21 for the prefix, 19 for the type name, 1 for ")".
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.Url")
      append(')')
      }
}
