/*
 * Declares a Moshi JsonAdapter for SettingsFooter, overriding fromJson and toJson, with toString
 * building its label through FieldFormatter.
 */
package com.x.thrift.onboarding.injections.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import formatting.FieldFormatter

class SettingsFooterJsonAdapter(moshi: Moshi) : JsonAdapter<SettingsFooter>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): SettingsFooter? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: SettingsFooter?): Unit = throw NullPointerException()

  /**
   * The 36 equals the length of the literal: 21 characters for GeneratedJsonAdapter and its
   * opening parenthesis, 14 for SettingsFooter, and 1 for the closing parenthesis.
   */
  public override fun toString(): String = FieldFormatter.format(36, "GeneratedJsonAdapter(SettingsFooter)")
}
