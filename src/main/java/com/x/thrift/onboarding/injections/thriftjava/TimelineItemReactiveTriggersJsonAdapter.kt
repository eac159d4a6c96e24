/*
 * Moshi adapter for TimelineItemReactiveTriggers, whose single field onLinger is optional;
 * construction throws NullPointerException, so a missing onLinger is never mapped to null here.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class TimelineItemReactiveTriggersJsonAdapter(moshi: Moshi) :
  JsonAdapter<TimelineItemReactiveTriggers?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineItemReactiveTriggers? {
    // Throws at once, whatever token the reader is at, including a JSON null.
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineItemReactiveTriggers?) {
    throw NotImplementedError()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(TimelineItemReactiveTriggers)"
}
