/*
 * Declares a Moshi JsonAdapter for SettingsSeparator, overriding fromJson and toJson, with
 * toString building its label through FieldFormatter.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class SettingsSeparatorJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsSeparator>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): SettingsSeparator? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: SettingsSeparator?): Unit = throw NullPointerException()

  /**
   * The 39 equals the length of the literal: 21 characters for GeneratedJsonAdapter and its
   * opening parenthesis, 17 for SettingsSeparator, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = FieldFormatter.format(39, "GeneratedJsonAdapter(SettingsSeparator)")
}
