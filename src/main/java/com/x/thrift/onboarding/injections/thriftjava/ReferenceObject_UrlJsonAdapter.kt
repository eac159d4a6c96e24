/*
 * Declares an adapter built from a Moshi instance whose description names ReferenceObject.Url.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObject_UrlJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }

  /**
   * Capacity 41 is exact: 21 prefix characters, 19 name characters and one parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ReferenceObject.Url")
      append(')')
      }
}
