/*
 * Moshi JsonAdapter for TweetActionListInput. Its init block throws NullPointerException, so
 * construction never completes, and fromJson and toJson each throw UnsupportedOperationException.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TweetActionListInputJsonAdapter(moshi: Moshi) : JsonAdapter<TweetActionListInput>() {

  init {
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): TweetActionListInput {
    throw UnsupportedOperationException()
  }

  override fun toJson(writer: JsonWriter, value: TweetActionListInput?) {
    throw UnsupportedOperationException()
  }

  /**
   * Returns a constant label that names the adapted type.
   */
  override fun toString() = "GeneratedJsonAdapter(TweetActionListInput)"

}
