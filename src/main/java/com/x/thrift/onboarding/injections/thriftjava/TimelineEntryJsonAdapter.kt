/*
 * Moshi adapter for the sealed TimelineEntry, covering Tweet and Unknown alike; construction
 * throws in init, and both conversions throw NotImplementedError.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Unlike the variant adapters, it keeps JsonAdapter's toString.
 */
internal class TimelineEntryJsonAdapter(moshi: Moshi) : JsonAdapter<TimelineEntry?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineEntry? {
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineEntry?) {
    throw NotImplementedError()
  }
}
