/*
 * Moshi JsonAdapter for EnterPhoneInput whose init block, fromJson and toJson each throw
 * NullPointerException, so no JSON reading or writing of that type completes through this class.
 */
package com.x.thrift.onboarding.task.service.flows.inputs.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EnterPhoneInputJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EnterPhoneInput>() {
  // Construction always fails, so the members below are never reached.
  init {
    throw NullPointerException()
  }

  public override fun fromJson(reader: JsonReader): EnterPhoneInput? {
    throw NullPointerException()
  }

  public override fun toJson(writer: JsonWriter, value: EnterPhoneInput?) {
    throw NullPointerException()
  }

  /**
   * Returns a fixed label naming the target type; it reads no instance state and takes no input.
   */
  public override fun toString(): String = "GeneratedJsonAdapter(EnterPhoneInput)"
}
