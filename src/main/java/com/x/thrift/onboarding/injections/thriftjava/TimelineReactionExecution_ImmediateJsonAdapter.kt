/*
 * Moshi adapter for the Immediate variant, which wraps one ImmediateTimelineReaction; construction
 * throws NullPointerException in init, so the payload is never read or written through it.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimelineReactionExecution_ImmediateJsonAdapter(moshi: Moshi) :
  JsonAdapter<TimelineReactionExecution.Immediate?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineReactionExecution.Immediate? {
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineReactionExecution.Immediate?) {
    // Throws before touching writer or the immediate payload in value_.
    throw NotImplementedError()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(TimelineReactionExecution.Immediate)"
}
