/*
 * Declares a Moshi JsonAdapter for SettingsValue, overriding fromJson and toJson, with toString
 * building its label through FieldFormatter.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class SettingsValueJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsValue>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): SettingsValue? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: SettingsValue?): Unit = throw NullPointerException()

  /**
   * The 35 equals the length of the literal: 21 characters for GeneratedJsonAdapter and its
   * opening parenthesis, 13 for SettingsValue, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = FieldFormatter.format(35, "GeneratedJsonAdapter(SettingsValue)")
}
