/*
 * Declares a Moshi JsonAdapter for SettingsValueData, overriding fromJson and toJson, with
 * toString building its label through FieldFormatter.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class SettingsValueDataJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsValueData>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): SettingsValueData? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: SettingsValueData?): Unit = throw NullPointerException()

  /**
   * The 39 equals the length of the literal: 21 characters for GeneratedJsonAdapter and its
   * opening parenthesis, 17 for SettingsValueData, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = FieldFormatter.format(39, "GeneratedJsonAdapter(SettingsValueData)")
}
