/*
 * Declares an adapter built from a Moshi instance whose description names ReferenceObject.User.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_UserJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 42 is exact: 21 prefix characters, 20 name characters and one parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.User")
      append(')')
      }
}
