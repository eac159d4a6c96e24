/*
 * Moshi adapter for the sealed TimelineReactionExecution with its Immediate, Remote, GraphQLRemote
 * and Unknown variants; init throws NullPointerException and neither conversion picks a variant.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Has no toString override, unlike the per-variant adapters.
 */
internal class TimelineReactionExecutionJsonAdapter(moshi: Moshi) :
  JsonAdapter<TimelineReactionExecution?>() {
  init {
    // Construction always fails; this adapter cannot be instantiated.
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): TimelineReactionExecution? {
    throw NotImplementedError()
  }

  public override fun toJson(writer: JsonWriter, value_: TimelineReactionExecution?) {
    throw NotImplementedError()
  }
}
