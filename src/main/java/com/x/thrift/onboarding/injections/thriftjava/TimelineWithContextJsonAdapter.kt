/*
 * Moshi adapter for TimelineWithContext, with an id that has a default and an optional context;
 * init throws NullPointerException before any mapping.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimelineWithContextJsonAdapter(moshi: Moshi) :
  JsonAdapter<TimelineWithContext?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineWithContext? {
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineWithContext?) {
    // Throws whether or not value_ carries a context.
    throw NotImplementedError()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimelineWithContext)"
}
