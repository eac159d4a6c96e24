/*
 * Declares an adapter built from a Moshi instance whose description names ReferenceObject.Mention.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_MentionJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 45 is exact: 21 prefix characters, 23 name characters and one parenthesis.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.Mention")
      append(')')
      }
}
