/*
 * Moshi adapter for the Tweet variant of TimelineEntry alone; kotlinx.serialization handles that
 * class through its @Serializable annotation, independent of this adapter, whose init throws
 * NullPointerException.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimelineEntry_TweetJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEntry.Tweet?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineEntry.Tweet? {
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineEntry.Tweet?) {
    // Writes nothing to writer, even when value_ is null.
    throw NotImplementedError()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimelineEntry.Tweet)"
}
