/*
 * Declares an adapter extending JsonAdapterBase, constructed from a Moshi instance.
 */
package com.x.thrift.onboarding.injections.thriftjava

public class ReferenceObjectJsonAdapter(moshi: com.squareup.moshi.Moshi) : adapters.JsonAdapterBase<Any?>() {
  init {
      throw NullPointerException()
  }
}
