/*
 * Declares an adapter built from a Moshi instance whose description names
 * ReferenceObject.TwitterList.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_TwitterListJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 49 is exact: 21 prefix characters, 27 name characters and one parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.TwitterList")
      append(')')
      }
}
