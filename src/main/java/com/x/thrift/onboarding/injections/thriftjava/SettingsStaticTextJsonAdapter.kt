/*
 * Declares a Moshi JsonAdapter for SettingsStaticText, overriding fromJson and toJson, with
 * toString building its label through FieldFormatter.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class SettingsStaticTextJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsStaticText>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): SettingsStaticText? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: SettingsStaticText?): Unit = throw NullPointerException()

  /**
   * The 40 equals the length of the literal: 21 characters for GeneratedJsonAdapter and its
   * opening parenthesis, 18 for SettingsStaticText, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = FieldFormatter.format(40, "GeneratedJsonAdapter(SettingsStaticText)")
}
