/*
 * Moshi adapter for Trigger, pairing an entryId with a required list of ReactiveTrigger; init
 * throws NullPointerException, so no list element is ever converted.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TriggerJsonAdapter(moshi: Moshi) : JsonAdapter<Trigger?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): Trigger? {
    // An empty or missing reactiveTriggers array meets the same error.
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: Trigger?) {
    throw NotImplementedError()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(Trigger)"
}
