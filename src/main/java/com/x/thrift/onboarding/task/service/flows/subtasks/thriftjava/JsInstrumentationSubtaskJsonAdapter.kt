/*
 * Moshi JsonAdapter for JsInstrumentationSubtask, created from a Moshi instance; toString
 * identifies it with the generated-adapter label wrapped around the target type name.
 */
package com.x.thrift.onboarding.task.service.flows.subtasks.thriftjava

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class JsInstrumentationSubtaskJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<JsInstrumentationSubtask>() {
  init {
    // Construction always fails.
    throw NullPointerException()
  }

  override fun fromJson(reader: JsonReader): JsInstrumentationSubtask? = throw NullPointerException()

  override fun toJson(writer: JsonWriter, value: JsInstrumentationSubtask?): Unit = throw NullPointerException()

  /**
   * The capacity of 46 matches the label exactly: 21 characters for "GeneratedJsonAdapter(", 24
   * for the type name and one closing parenthesis, so no resize happens.
   */
  public override fun toString(): String =
    buildString(46) { append("GeneratedJsonAdapter(JsInstrumentationSubtask)") }
}
