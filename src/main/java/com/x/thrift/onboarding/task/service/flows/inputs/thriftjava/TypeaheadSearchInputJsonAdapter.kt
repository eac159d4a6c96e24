/*
 * Moshi JsonAdapter for TypeaheadSearchInput. Its init block throws NullPointerException, so no
 * instance is produced, and fromJson and toJson each throw UnsupportedOperationException.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TypeaheadSearchInputJsonAdapter(moshi: Moshi) : JsonAdapter<TypeaheadSearchInput>() {

  init {
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): TypeaheadSearchInput {
    throw UnsupportedOperationException()
  }

  override fun toJson(writer: JsonWriter, value: TypeaheadSearchInput?) {
    throw UnsupportedOperationException()
  }

  /**
   * Returns a constant label that names the adapted type.
   */
  override fun toString() = "GeneratedJsonAdapter(TypeaheadSearchInput)"

}
