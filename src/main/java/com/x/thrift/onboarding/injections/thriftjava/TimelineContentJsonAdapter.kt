/*
 * Declares a Moshi JsonAdapter for nullable TimelineContent, but the init block throws before
 * construction finishes, so none of the members below can run on a real instance.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimelineContentJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineContent?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineContent? {
    // Reads no tokens from reader, so the error leaves the reader where it was.
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineContent?) {
    throw NotImplementedError()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimelineContent)"
}
