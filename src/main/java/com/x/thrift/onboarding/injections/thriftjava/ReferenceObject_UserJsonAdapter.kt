package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_UserJsonAdapter(moshi: vc.c_2) : r8.c_2() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 42 is the exact length: 21 for the prefix, 20 for the type name, 1 for ")".
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.User")
      append(')')
      }
}
