package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UploadMediaInputJsonAdapter(moshi: Moshi) : JsonAdapter<UploadMediaInput>() {

  init {
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): UploadMediaInput {
    throw UnsupportedOperationException()
  }

  override fun toJson(writer: JsonWriter, value: UploadMediaInput?) {
    throw UnsupportedOperationException()
  }

  /**
   * Fixed label naming the target type, so printed adapters can be told apart.
   */
  override fun toString() = "GeneratedJsonAdapter(UploadMediaInput)"

}
